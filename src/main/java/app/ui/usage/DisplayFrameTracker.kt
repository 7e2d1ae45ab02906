/*
 * Handles new LayoutCoordinates for an element by storing them in boundsState and writing
 * widthState from the part of it.R() above the low 32 bits. It then sets heightState from
 * DisplayFrameMath.availableHeight, given mode, the root view's visible display frame and a
 * rectangle derived from the stored coordinates.
 */
package app.ui.usage

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toComposeRect

internal class DisplayFrameTracker(
    val view: View,
    val mode: Int,
    val boundsState: MutableState<androidx.compose.ui.layout.LayoutCoordinates?>,
    val widthState: MutableIntState,
    val heightState: MutableIntState
) : (androidx.compose.ui.layout.LayoutCoordinates) -> Unit by {
    boundsState.value = it

    widthState.intValue = (it.R() shr 32).toInt()

    val rootView = view.rootView
    val frame = Rect()
    rootView.getWindowVisibleDisplayFrame(frame)
    val rootBounds = frame.toComposeRect()

    /**
     * Reads back the value stored above; a null value yields Rect.Zero.
     */
    val layoutCoords = boundsState.value

    val boundsOffset = if (layoutCoords == null) {
        androidx.compose.ui.geometry.Rect.Zero
    } else {
        c4.k0_2.m(layoutCoords.k(0L), c4.k0_2.n0(layoutCoords.R()))
    }

    val computedHeight = DisplayFrameMath.availableHeight(mode, rootBounds, boundsOffset)

    heightState.intValue = computedHeight
}
