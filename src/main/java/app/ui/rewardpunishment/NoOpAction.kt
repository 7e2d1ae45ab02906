/*
 * Holds a shared lambda that does nothing when invoked.
 */
package app.ui.rewardpunishment

internal val noOpAction = {}
