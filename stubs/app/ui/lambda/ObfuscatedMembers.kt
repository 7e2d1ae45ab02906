// Stands in for the obfuscated library members the files of app.ui.lambda call on the draw scopes:
// ContentDrawScope a() = drawContent(), v = its DrawScope, DrawScope c() = size (packed), w = drawContext,
// DrawContext e() = size (packed), a() = canvas, a = transform, Canvas n() = save(),
// DrawTransform a(l, t, r, b, op) = clipRect (op 0 Difference, else Intersect),
// DrawScope.d0 = drawRoundRect(brush, topLeft, size, cornerRadius, style) with the default mask of the R8 static.
package app.ui.lambda

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import composeadapters.packedSize
import composeadapters.unpackSize

fun ContentDrawScope.a() = drawContent()

val ContentDrawScope.v: DrawScope get() = this

fun DrawScope.c(): Long = size.packedSize()

val DrawScope.w: DrawContext get() = drawContext

fun DrawContext.e(): Long = size.packedSize()

fun DrawContext.a(): Canvas = canvas

val DrawContext.a: DrawTransform get() = transform

fun Canvas.n() = save()

fun DrawTransform.a(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
    clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)

private fun unpackOffset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

fun DrawScope.Companion.d0(
    scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int,
) {
    val origin = if (mask and 2 != 0) Offset.Zero else unpackOffset(topLeft)
    val area = if (mask and 4 != 0) scope.size.let { it.copy(it.width - origin.x, it.height - origin.y) } else unpackSize(size)
    val radius = if (mask and 8 != 0) CornerRadius.Zero else
        CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt()))
    scope.drawRoundRect(brush, origin, area, radius, style = if (mask and 32 != 0 || style == null) Fill else style)
}

// LayoutCoordinates L() = isAttached, R() = size (packed IntSize); TextLayoutResult g/i/j/l/e = getLineForOffset,
// getLineLeft, getLineRight, getLineTop, getLineBottom; OffsetMapping g = originalToTransformed;
// MutableStateFlow i = setting its value.
fun androidx.compose.ui.layout.LayoutCoordinates?.L(): Boolean = this!!.isAttached

fun androidx.compose.ui.layout.LayoutCoordinates.R(): Long =
    (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

fun androidx.compose.ui.text.TextLayoutResult.g(offset: Int): Int = getLineForOffset(offset)

fun androidx.compose.ui.text.TextLayoutResult.i(line: Int): Float = getLineLeft(line)

fun androidx.compose.ui.text.TextLayoutResult.j(line: Int): Float = getLineRight(line)

fun androidx.compose.ui.text.TextLayoutResult.l(line: Int): Float = getLineTop(line)

fun androidx.compose.ui.text.TextLayoutResult.e(line: Int): Float = getLineBottom(line)

fun androidx.compose.ui.text.input.OffsetMapping.g(offset: Int): Int = originalToTransformed(offset)

fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.i(value: T) {
    this.value = value
}

// Navigator e(entry, saveState) = popBackStack(entry, saveState).
fun androidx.navigation.Navigator<*>.e(entry: androidx.navigation.NavBackStackEntry, saveState: Boolean) =
    popBackStack(entry, saveState)
