// Stands in for the text field cursor's drawWithContent block under the obfuscated name d.d_2 (kind 1): draws
// the content, then, while the blink alpha is not 0, a 2 dp line in the cursor brush at the selection start.
package d

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class d_2(
    val cursorAnimation: a0.p_2,
    val offsetMapping: androidx.compose.ui.text.input.OffsetMapping,
    val value: u1.f0,
    val state: y.a1_2,
    val brush: Brush,
    val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = cursorAnimation.cursorAlpha
        if (alpha != 0f) {
            val offset = offsetMapping.originalToTransformed((value.b shr 32).toInt())
            val rect = state.layoutResult?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
            val width = 2.dp.toPx()
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), strokeWidth = width, alpha = alpha)
        }
    }
}
