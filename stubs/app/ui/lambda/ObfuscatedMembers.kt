// Stands in for the obfuscated library members the files of app.ui.lambda call on the draw scopes:
// ContentDrawScope a() = drawContent(), v = its DrawScope, DrawScope c() = size (packed), w = drawContext,
// DrawContext e() = size (packed), a() = canvas, a = transform, Canvas n() = save(),
// DrawTransform a(l, t, r, b, op) = clipRect (op 0 Difference, else Intersect),
// DrawScope.d0 = drawRoundRect(brush, topLeft, size, cornerRadius, style) with the default mask of the R8 static;
// the draw and ui-text members of ChartDrawLambda further down.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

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
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import composeadapters.asTextUnit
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

// Rect a/b = left/top; DrawTransform e(dx, dy) = translate; Density x(dp) / Z(packed sp) = toPx; DrawScope z() =
// drawContext; DrawScope.l0 / o / A = the R8 statics of drawImage(image, srcOffset, srcSize, dstOffset, alpha,
// colorFilter, blendMode; dstSize = srcSize, blend mode the default), drawLine and drawRect with default masks.
val Rect.a: Float get() = left

val Rect.b: Float get() = top

fun DrawTransform.e(left: Float, top: Float) = translate(left, top)

fun androidx.compose.ui.unit.Density.x(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

fun androidx.compose.ui.unit.Density.Z(sp: Long): Float = sp.asTextUnit().toPx()

fun DrawScope.z(): DrawContext = drawContext

private fun unpackIntOffset(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt())

@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.l0(
    scope: DrawScope, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, alpha: Float,
    colorFilter: ColorFilter?, blendMode: Int, mask: Int,
) {
    val size = if (mask and 4 != 0) IntSize(image.width, image.height) else IntSize((srcSize shr 32).toInt(), srcSize.toInt())
    scope.drawImage(
        image, if (mask and 2 != 0) IntOffset.Zero else unpackIntOffset(srcOffset), size,
        if (mask and 8 != 0) IntOffset.Zero else unpackIntOffset(dstOffset), size, if (mask and 32 != 0) 1f else alpha, Fill,
        if (mask and 128 != 0) null else colorFilter,
    )
}

fun DrawScope.Companion.o(
    scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int,
    pathEffect: androidx.compose.ui.graphics.PathEffect?, mask: Int,
) = composeadapters.drawLineMasked(scope, color, start, end, strokeWidth, cap, pathEffect, mask)

fun DrawScope.Companion.A(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) =
    composeadapters.drawRectMasked(scope, color, topLeft, size, mask)

// ParagraphInfo a/b/c = paragraph, startIndex, endIndex, b(index) = toLocalIndex; AndroidParagraph d = its TextLayout
// (a private field there, read by reflection), b() = height; TextLayout j() = text, f(offset) = getLineForOffset,
// f = its android Layout, e/g/d(line) = getLineEnd/getLineTop/getLineBottom.
val ParagraphInfo.a: Paragraph get() = paragraph

val ParagraphInfo.b: Int get() = startIndex

val ParagraphInfo.c: Int get() = endIndex

fun ParagraphInfo.b(index: Int): Int = with(this) { index.toLocalIndex() }

private val paragraphLayout = AndroidParagraph::class.java.getDeclaredField("layout").apply { isAccessible = true }

val AndroidParagraph.d: TextLayout get() = paragraphLayout.get(this) as TextLayout

fun AndroidParagraph.b(): Float = height

fun TextLayout.j(): CharSequence = this.text

fun TextLayout.f(offset: Int): Int = getLineForOffset(offset)

val TextLayout.f: android.text.Layout get() = this.layout

fun TextLayout.e(line: Int): Int = getLineEnd(line)

fun TextLayout.g(line: Int): Float = getLineTop(line)

fun TextLayout.d(line: Int): Float = getLineBottom(line)
