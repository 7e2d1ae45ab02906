/*
 * Answers a yes/no question about a ScrollState: kind 0 is true only when both the current and the
 * target state are PostExit, and any other kind reports isRunning.
 */
package app.ui.chart

import app.ui.transition.ScrollState

class StateCheckLambda(
    val state: ScrollState,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                state.currentState() == androidx.compose.animation.EnterExitState.PostExit && state.targetState() == androidx.compose.animation.EnterExitState.PostExit
            }

            else -> state.isRunning()
        }
    }
}
