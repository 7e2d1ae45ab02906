// Stands in for animation's EnterExitTransitionModifierNode (private to the library) under the invented name
// app.ui.chart.TransitionData, as its size and offset lambdas read it: enter, exit, currentAlignment, and alignment()
// = the changeSize alignment of the running segment (the entering one while entering, else the exiting one); the
// alignments come as AlignmentRef (align on packed sizes). EnterTransition / ExitTransition data = their internal
// data's changeSize, handed on as ChangeSizeRef (size on PackedSize).
package app.ui.chart

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionDataAccess
import androidx.compose.animation.core.Transition
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.ui.unit.PackedSize

class TransitionData(
    var enter: EnterTransition,
    var exit: ExitTransition,
    var currentAlignment: AlignmentRef?,
    val transition: Transition<EnterExitState>,
) {
    fun alignment(): AlignmentRef? {
        val segment = transition.segment
        return if (segment.initialState == EnterExitState.PreEnter && segment.targetState == EnterExitState.Visible) {
            enter.data.changeSize?.alignment ?: exit.data.changeSize?.alignment
        } else {
            exit.data.changeSize?.alignment ?: enter.data.changeSize?.alignment
        }
    }
}

class AlignmentRef(val alignment: Alignment) {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long = alignment.a(size, space, layoutDirection)

    override fun equals(other: Any?) = other is AlignmentRef && other.alignment == alignment

    override fun hashCode() = alignment.hashCode()
}

class ChangeSizeRef(private val changeSize: Any) {
    val alignment: AlignmentRef get() = AlignmentRef(TransitionDataAccess.alignment(changeSize))

    val animationSpec get() = TransitionDataAccess.animationSpec(changeSize)

    val size: (Any?) -> Any? = { packed ->
        val result: IntSize = TransitionDataAccess.size(changeSize).invoke((packed as PackedSize).toIntSize())
        PackedSize((result.width.toLong() shl 32) or (result.height.toLong() and 0xffffffffL))
    }
}

class TransitionDataRef(val changeSize: ChangeSizeRef?)

val EnterTransition.data: TransitionDataRef get() = TransitionDataRef(TransitionDataAccess.changeSize(this)?.let { ChangeSizeRef(it) })

val ExitTransition.data: TransitionDataRef get() = TransitionDataRef(TransitionDataAccess.changeSize(this)?.let { ChangeSizeRef(it) })

fun Transition.Segment<*>.isTransitioningTo(initial: Any?, target: Any?): Boolean = initialState == initial && targetState == target
