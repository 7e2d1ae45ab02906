// Stands in for a Color constant holder under an invented name: secondary = Color.White (text on the blue usage cards),
// gridColor = Color.LightGray packed (the hourly chart's grid lines), withAlpha(color, alpha) = copy(alpha = alpha) packed.
package app.ui.graphics

import androidx.compose.ui.graphics.Color

object ChartColors {
    val secondary: Color = Color.White

    @JvmField val gridColor: Long = t0.v_2.c

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = t0.v_2.b(color, alpha)
}
