// Stands in for the obfuscated library names and members the files of app.ui.chart use: ExitTransition
// a = its data, here the transition itself; d = the data's hold; b = None; BiasAlignment.Vertical a = align,
// Alignment a = align on packed sizes (answering a packed offset), Rect d = overlaps, b() = center, a = contains,
// NavDestination A = its arguments, Placeable placeAt / apparentOffset on packed offsets (PlaceableAccess),
// DrawScope.drawBrushRect = drawRect(brush, topLeft, size, alpha, style) with the default mask of the R8 static;
// ChartLambda's draw-scope, density and lazy-list members further down.
package app.ui.chart

import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import composeadapters.asTextUnit
import composeadapters.packedSize

val ExitTransition.a: ExitTransition get() = this

val ExitTransition.d: Boolean get() = androidx.compose.animation.TransitionDataAccess.hold(this)

val ExitTransition.Companion.b: ExitTransition get() = ExitTransition.None

fun BiasAlignment.Vertical.a(size: Int, space: Int): Int = align(size, space)

fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val offset = align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection)
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
}

fun Rect.d(other: Rect): Boolean = overlaps(other)

fun Rect.b(): Offset = center

fun Rect.a(offset: Offset): Boolean = contains(offset)

val androidx.navigation.NavDestination.A: Map<String, androidx.navigation.NavArgument> get() = arguments

fun androidx.compose.ui.layout.Placeable.placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Any?)?) {
    @Suppress("UNCHECKED_CAST")
    androidx.compose.ui.layout.PlaceableAccess.placeAt(this, position, zIndex, layerBlock as (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?)
}

val androidx.compose.ui.layout.Placeable.apparentOffset: Long get() = androidx.compose.ui.layout.PlaceableAccess.apparentOffset(this)

fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawBrushRect(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush?, topLeft: Long,
    size: Long, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int,
) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
    val area = if (mask and 4 != 0) scope.size.let { it.copy(it.width - origin.x, it.height - origin.y) }
        else androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
    scope.drawRect(
        brush!!, origin, area, if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
    )
}

// DrawScope size() = size (packed), toPx(dp) / spToPx(packed sp) = Density.toPx, drawContext() = drawContext,
// DrawContext canvas() = canvas; DrawScope.drawLine / drawRect = the R8 statics with default masks.
fun androidx.compose.ui.graphics.drawscope.DrawScope.size(): Long = size.packedSize()

fun androidx.compose.ui.unit.Density.toPx(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

fun androidx.compose.ui.unit.Density.spToPx(sp: Long): Float = sp.asTextUnit().toPx()

fun androidx.compose.ui.graphics.drawscope.DrawScope.drawContext() = drawContext

fun androidx.compose.ui.graphics.drawscope.DrawContext.canvas() = canvas

fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawLine(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float,
    cap: Int, pathEffect: androidx.compose.ui.graphics.PathEffect?, mask: Int,
) = composeadapters.drawLineMasked(scope, color, start, end, strokeWidth, cap, pathEffect, mask)

fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawRect(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, mask: Int,
) = composeadapters.drawRectMasked(scope, color, topLeft, size, mask)

// LazyListScope items(count, contentType, itemContent) = items with the default key (null), the item content a
// composable lambda (invoked as one); the L1 of app.ui.compose and app.ui.usage and LazyListBuilder hand on to it.
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int, contentType: (Int) -> Any?, itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, null, contentType) { index -> itemContent.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }

// kotlin.Pair (b8.h_2) under its R8 member names: v = first, w = second.
val Pair<*, *>.v: Any? get() = first

val Pair<*, *>.w: Any? get() = second
