/*
 * Holds a second shared lambda that does nothing when invoked.
 */
package app.ui.rewardpunishment

internal val noOpActionAlt = {}
