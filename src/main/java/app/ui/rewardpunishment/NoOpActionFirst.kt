/*
 * Callback that does nothing when invoked, for parameters needing a lambda.
 */
package app.ui.rewardpunishment

object NoOpActionFirst : () -> Unit {
    override fun invoke() {}
}
