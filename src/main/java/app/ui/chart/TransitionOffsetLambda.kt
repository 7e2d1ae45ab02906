/*
 * Computes per-state values for an enter/exit transition from the owner's enter and exit
 * changeSize data. Kind 0 applies the enter size lambda to position in PreEnter and the exit size
 * lambda in PostExit, and keeps position in Visible. A missing spec or lambda also keeps position.
 * Kind 1 gives a non-zero offset only while exiting under a changed alignment, and every other
 * kind gives offset 0.
 */
package app.ui.chart

import app.ui.unit.Dp
import app.ui.unit.PackedSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Kind 0 maps an androidx.compose.animation.EnterExitState state to a PackedSize, and other kinds map it to a Dp offset.
 */
class TransitionOffsetLambda(
    val owner: TransitionData,
    val position: Long,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * For kind 1, the offset is non-zero only in PostExit, when currentAlignment and alignment()
     * are both set and differ and the exit spec exists. The exit size lambda applied to position
     * gives width. The result is alignment()'s align output minus currentAlignment's, both
     * computed with position, width and Ltr.
     */
    fun computeOffset(state: androidx.compose.animation.EnterExitState): Long {
        var offset = 0L
        when (kind) {
            1 -> {
                val targetState = owner.currentAlignment
                if (targetState != null && owner.alignment() != null && targetState != owner.alignment()) {
                    val isForward = when (state) {
                        androidx.compose.animation.EnterExitState.PreEnter -> false
                        androidx.compose.animation.EnterExitState.Visible -> false
                        androidx.compose.animation.EnterExitState.PostExit -> true
                    }

                    if (isForward) {
                        val nextSpec = owner.exit.data.changeSize
                        if (nextSpec != null) {
                            val width = (nextSpec.size.invoke(PackedSize(position)) as PackedSize).packedValue
                            val exit = owner.alignment()!!.align(position, width, LayoutDirection.Ltr)
                            val enter = owner.currentAlignment!!.align(position, width, LayoutDirection.Ltr)
                            offset = Dp.minus(exit, enter)
                        }
                    }
                }
                return offset
            }
        }
        // Kind 1 has already returned above, so this serves every other kind and gives 0 in all
        // three states.
        return when (state) {
            androidx.compose.animation.EnterExitState.PreEnter -> 0L
            androidx.compose.animation.EnterExitState.Visible -> 0L
            androidx.compose.animation.EnterExitState.PostExit -> 0L
        }
    }

    override fun invoke(target: Any?): Any? {
        when (kind) {
            0 -> {
                val state = target as androidx.compose.animation.EnterExitState
                var value = position
                when (state) {
                    androidx.compose.animation.EnterExitState.PreEnter -> {
                        val nextSpec = owner.enter.data.changeSize
                        if (nextSpec != null) {
                            val lambda = nextSpec.size
                            if (lambda != null) {
                                value = (lambda.invoke(PackedSize(value)) as PackedSize).packedValue
                            }
                        }
                    }

                    androidx.compose.animation.EnterExitState.Visible -> {}
                    androidx.compose.animation.EnterExitState.PostExit -> {
                        val nextSpec = owner.exit.data.changeSize
                        if (nextSpec != null) {
                            val lambda = nextSpec.size
                            if (lambda != null) {
                                value = (lambda.invoke(PackedSize(value)) as PackedSize).packedValue
                            }
                        }
                    }
                }
                return PackedSize(value)
            }
        }
        // Every kind other than 0 wraps computeOffset's packed result in Dp.
        return Dp(computeOffset(target as androidx.compose.animation.EnterExitState))
    }
}
