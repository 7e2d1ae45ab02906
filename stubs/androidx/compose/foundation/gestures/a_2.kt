// Stands in for Compose foundation's scrollable modifier under its R8 file facade name: b = Modifier.scrollable(state,
// orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun b(modifier: Modifier, state: ScrollableState, orientation: Orientation, overscrollEffect: Any?,
          enabled: Boolean, reverseDirection: Boolean, flingBehavior: FlingBehavior?,
          interactionSource: MutableInteractionSource?, bringIntoViewSpec: Any?): Modifier =
        modifier.scrollable(state, orientation, overscrollEffect as OverscrollEffect?, enabled, reverseDirection,
            flingBehavior, interactionSource, bringIntoViewSpec as BringIntoViewSpec?)
}
