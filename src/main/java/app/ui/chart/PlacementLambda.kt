package app.ui.chart

import app.ui.compose.DrawOp
import app.ui.compose.PlacementScope
import app.ui.drawing.DrawScope
import app.ui.drawing.DrawStyle
import app.ui.graphics.Brush
import app.ui.node.NodeDrawScope
import app.ui.unit.Dp
import com.google.android.gms.internal.ads.bi1

/**
 * Kind 0 places startValue at the sum of two packed offsets, with callback as its placer. Any
 * other kind draws the content and then a brush rect over it.
 */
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
                val element = startValue as DrawOp
                val startOffset = endValue
                val endOffset = content
                val startY = Dp.y(startOffset)
                val endY = Dp.y(endOffset)
                val combinedY = startY + endY
                @Suppress("UNCHECKED_CAST")
                val placer = callback as ((Any?) -> Any?)?

                val placement = bi1.f((startOffset shr 32).toInt() + (endOffset shr 32).toInt(), combinedY)
                // beginPlacement has to come before placeAt.
                PlacementScope.beginPlacement(layoutResult, element)
                element.placeAt(Dp.plus(placement, element.apparentOffset), 0.0f, placer)
                return Unit
            }

            else -> {
                val contentScope = target as NodeDrawScope
                // The content is drawn first, so the rect ends up on top of it.
                contentScope.drawContent()
                DrawScope.drawBrushRect(contentScope, startValue as Brush?, endValue, content, 0.0f, callback as DrawStyle?, 104)
                return Unit
            }
        }
    }
}
