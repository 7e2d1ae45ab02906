/*
 * Empty no-argument callback for places that require an action but need none.
 */
package app.ui.rewardpunishment

object NoOpActionFourth : () -> Unit {
    override fun invoke() {}
}
