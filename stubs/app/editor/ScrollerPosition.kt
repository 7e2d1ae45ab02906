// Stands in for Compose foundation's internal TextFieldScrollerPosition as the text field's scroll modifier reads it
// (contraryDelta = its orientation, maxValue = the largest offset, offset = the current one), and the ScrollableState
// that modifier remembers over it (ScrollLambda: the scroll state, able to scroll forward while the offset is below
// the maximum and backward while it is above 0).
package app.editor

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class ScrollerPosition(orientation: Orientation, initial: Float) {
    val contraryDelta = mutableStateOf(orientation)
    val maxValue = mutableFloatStateOf(0f)
    val offset = mutableFloatStateOf(initial)
}

class ScrollLambda(val state: ScrollableState, val position: ScrollerPosition) : ScrollableState by state {
    override val canScrollForward by derivedStateOf { position.offset.floatValue < position.maxValue.floatValue }
    override val canScrollBackward by derivedStateOf { position.offset.floatValue > 0f }
}
