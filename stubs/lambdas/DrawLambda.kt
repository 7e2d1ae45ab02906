// Stands in for the draw block of material3's Modifier.outlineCutout (OutlinedTextField.kt) under an invented name in
// package lambdas: DrawLambda(kind, labelSize, paddingValues) cuts the label's width (plus the 4.dp inner padding on
// each side, OutlinedTextFieldInnerPadding, private in the library) out of the outline drawn by the content.
package lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class DrawLambda(val kind: Int, val labelSize: () -> Size, val paddingValues: PaddingValues?) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        val labelSizeValue = labelSize()
        val labelWidth = labelSizeValue.width
        if (labelWidth > 0f) {
            val innerPadding = 4.dp.toPx()
            val leftLtr = paddingValues!!.calculateLeftPadding(layoutDirection).toPx() - innerPadding
            val rightLtr = leftLtr + labelWidth + 2 * innerPadding
            val left = if (layoutDirection == LayoutDirection.Rtl) size.width - rightLtr else leftLtr.coerceAtLeast(0f)
            val right = if (layoutDirection == LayoutDirection.Rtl) size.width - leftLtr.coerceAtLeast(0f) else rightLtr
            val labelHeight = labelSizeValue.height
            clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) { this@with.drawContent() }
        } else {
            drawContent()
        }
    }
}
