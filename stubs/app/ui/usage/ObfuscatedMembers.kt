// Stands in for the obfuscated layout members the files of app.ui.usage call: LayoutCoordinates R() = size (packed
// IntSize), k(offset) = localToWindow (packed Offsets); LazyListScope L1 = items (further down).
package app.ui.usage

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.chart.items

fun LayoutCoordinates.R(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

fun LayoutCoordinates.k(offset: Long): Long {
    val p = localToWindow(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
    return (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xffffffffL)
}

// Placeable v/w = width/height; Density I/C = roundToPx of a Dp / a TextUnit.
val androidx.compose.ui.layout.Placeable.v: Int get() = width

val androidx.compose.ui.layout.Placeable.w: Int get() = height

fun androidx.compose.ui.unit.Density.I(dp: androidx.compose.ui.unit.Dp): Int = dp.roundToPx()

fun androidx.compose.ui.unit.Density.C(sp: androidx.compose.ui.unit.TextUnit): Int = sp.roundToPx()

// LazyListIntervalContent L1(count, contentType, itemContent) = items with the default key (null); the content type is
// asked by index, the item content is a composable lambda (invoked as one).
fun androidx.compose.foundation.lazy.LazyListScope.L1(
    count: Int, contentType: (Any?) -> Any?, itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, { index: Int -> contentType(index) }, itemContent)
