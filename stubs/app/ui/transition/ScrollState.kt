// Stands in for androidx.compose.animation.core.Transition<EnterExitState> (an AnimatedVisibility child's
// transition) under the invented name app.ui.transition.ScrollState; its members hand on to the real Transition.
package app.ui.transition

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

class ScrollState(val transition: Transition<EnterExitState>) {
    fun currentState(): EnterExitState = transition.currentState

    fun targetState(): EnterExitState = transition.targetState

    fun isRunning(): Boolean = transition.isRunning
}
