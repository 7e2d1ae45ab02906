// Helpers on packed geometry values for the draw adapters (Java cannot call the value-class members): the end of a
// clipRect (restore the canvas and the saved draw size), and Size packing.
package composeadapters

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

fun restoreClip(context: DrawContext, savedSize: Long) {
    context.canvas.restore()
    context.size = unpackSize(savedSize)
}

fun unpackSize(packed: Long): Size = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

fun Size.packedSize(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

// The R8 statics of DrawScope.drawLine and drawRect with default masks: the lowered calls pass the colour, packed
// offsets and sizes, and leave the trailing defaulted parameters out (drawLine: cap is bit 4, pathEffect bit 5;
// drawRect: alpha is bit 3, style bit 4, the rest are defaults).
fun drawLineMasked(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float,
    cap: Int, pathEffect: androidx.compose.ui.graphics.PathEffect?, mask: Int,
) = scope.drawLine(
    color.asColor(), androidx.compose.ui.geometry.Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
    androidx.compose.ui.geometry.Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())), strokeWidth,
    if (mask.isDefault(4)) androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap else when (cap) { 0 -> androidx.compose.ui.graphics.StrokeCap.Butt; 1 -> androidx.compose.ui.graphics.StrokeCap.Round; else -> androidx.compose.ui.graphics.StrokeCap.Square },
    if (mask.isDefault(5)) null else pathEffect,
)

fun drawRectMasked(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
    val origin = if (mask.isDefault(1)) androidx.compose.ui.geometry.Offset.Zero
        else androidx.compose.ui.geometry.Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
    val area = if (mask.isDefault(2)) scope.size.let { it.copy(it.width - origin.x, it.height - origin.y) } else unpackSize(size)
    scope.drawRect(color.asColor(), origin, area)
}
