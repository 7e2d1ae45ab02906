/*
 * Picks the animation spec for a transition segment between EnterExitState values. Kind 0 uses the
 * enter changeSize spec for PreEnter to Visible and the exit changeSize spec for Visible to
 * PostExit. It falls back to a_2.d when that spec is missing or the segment is any other one.
 * Every other kind returns a_2.c_3 for all segments.
 */
package app.ui.chart

import androidx.compose.animation.a_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

class TransitionSpecLambda(
    val owner: TransitionData,
    val kind: Int,
) : (Any?) -> Any? {

    fun resolveSpec(segment: Transition.Segment<*>): FiniteAnimationSpec<*> {
        val postExit = androidx.compose.animation.EnterExitState.PostExit
        val visible = androidx.compose.animation.EnterExitState.Visible
        val preEnter = androidx.compose.animation.EnterExitState.PreEnter
        when (this.kind) {
            0 -> {
                val spec = when {
                    segment.isTransitioningTo(preEnter, visible) -> owner.enter.data.changeSize?.animationSpec
                    segment.isTransitioningTo(visible, postExit) -> owner.exit.data.changeSize?.animationSpec
                    else -> null
                }
                return spec ?: a_2.d
            }
        }
        when {
            segment.isTransitioningTo(preEnter, visible) -> {
                return a_2.c_3
            }
            segment.isTransitioningTo(visible, postExit) -> {
                return a_2.c_3
            }
            else -> return a_2.c_3
        }
    }

    override fun invoke(segment: Any?): Any? {
        // The argument must be a Transition.Segment, or the cast throws.
        return resolveSpec(segment as Transition.Segment<*>)
    }
}
