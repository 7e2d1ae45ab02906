// Stands in for material3's private calculateMaxHeight of the exposed dropdown menu: the height left for the menu
// above or below its anchor (whichever is larger) inside the window less the vertical margin; the whole window
// less the margins when the anchor lies outside it; never below 0.
package app.ui.usage

import androidx.compose.ui.geometry.Rect
import kotlin.math.max
import kotlin.math.roundToInt

object DisplayFrameMath {
    fun availableHeight(verticalMargin: Int, windowBounds: Rect, anchorBounds: Rect?): Int {
        if (anchorBounds == null) return 0
        val top = windowBounds.top + verticalMargin
        val bottom = windowBounds.bottom - verticalMargin
        val height = if (anchorBounds.top > windowBounds.bottom || anchorBounds.bottom < windowBounds.top) {
            bottom - top
        } else {
            max(anchorBounds.top - top, bottom - anchorBounds.bottom)
        }
        return max(height.roundToInt(), 0)
    }
}
