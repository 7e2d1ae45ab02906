// Stands in for androidx.compose.foundation.layout.Arrangement under the invented name layout.Arrangement:
// top (Top), start (Start), spaceBetween (SpaceBetween), spacedBy(dp).
package layout

object Arrangement {
    @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical =
        androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val spaceBetween: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.SpaceBetween

    /**
     * Takes a Number as dp, not a Dp as the library does; other types throw.
     */
    @JvmStatic
    fun spacedBy(space: Any): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp((space as Number).toFloat()))
}
