// Stands in for androidx.compose.ui.text.MultiParagraph's paint members (R8-static) under its obfuscated name:
// h = paint with a brush and alpha, g = paint with a packed colour; both with the given shadow, decoration and
// draw style.
package o1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.style.TextDecoration

object l_2 {
    @JvmStatic
    fun h(paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
        paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)

    @JvmStatic
    fun g(paragraph: MultiParagraph, canvas: Canvas, color: Long, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
        paragraph.paint(canvas, Color(color.toULong()), shadow, decoration, drawStyle)
}
