/*
 * Runs one of two callbacks chosen by kind. Kind 0 places a Placeable at the sum of two packed
 * offsets. Any other kind draws the node's content and then a brush-filled rectangle over it.
 */
package app.ui.chart

import androidx.compose.ui.layout.Placeable
import app.ui.compose.PlacementScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.ui.unit.Dp
import com.google.android.gms.internal.ads.bi1

class PlacementLambda(
    val startValue: Any?,
    val endValue: Long,
    val content: Long,
    val callback: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(target: Any?): Any? {
        when (kind) {
            0 -> {
                val layoutResult = target as PlacementScope
                val element = startValue as Placeable
                // x comes from the high 32 bits of each packed value and y from Dp.y, so offsets
                // (10, 5) and (3, 2) give (13, 7). Placement also adds apparentOffset and passes
                // callback as the layer block.
                val startOffset = endValue
                val endOffset = content
                val startY = Dp.y(startOffset)
                val endY = Dp.y(endOffset)
                val combinedY = startY + endY
                @Suppress("UNCHECKED_CAST")
                val placer = callback as ((Any?) -> Any?)?

                val placement = bi1.f((startOffset shr 32).toInt() + (endOffset shr 32).toInt(), combinedY)
                PlacementScope.beginPlacement(layoutResult, element)
                element.placeAt(Dp.plus(placement, element.apparentOffset), 0.0f, placer)
                return Unit
            }

            else -> {
                val contentScope = target as ContentDrawScope
                // Drawing content first puts the rectangle on top of it. startValue is the brush,
                // endValue and content are the packed long arguments, and callback is the draw
                // style.
                contentScope.drawContent()
                androidx.compose.ui.graphics.drawscope.DrawScope.drawBrushRect(contentScope, startValue as androidx.compose.ui.graphics.Brush?, endValue, content, 0.0f, callback as androidx.compose.ui.graphics.drawscope.DrawStyle?, 104)
                return Unit
            }
        }
    }
}
