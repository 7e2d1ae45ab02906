// Stand in for ui-graphics names under invented names in package graphics: SolidBrush(color) and ColorFill(color)
// = SolidColor of a packed Color, ColorConstants.defaultValue = Color's companion.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import composeadapters.asColor

fun SolidBrush(color: Long): SolidColor = SolidColor(color.asColor())

fun ColorFill(color: Long): SolidColor = SolidColor(color.asColor())

object ColorConstants {
    @JvmField val defaultValue: Color.Companion = Color
}

/** ChartColors.defaultMode = the vector path's default StrokeCap (Butt). */
object ChartColors {
    val defaultMode: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Butt
}
