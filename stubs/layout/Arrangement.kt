// Stands in for androidx.compose.foundation.layout.Arrangement under the invented name layout.Arrangement:
// top (Top), start (Start).
package layout

object Arrangement {
    @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical =
        androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.Start
}
