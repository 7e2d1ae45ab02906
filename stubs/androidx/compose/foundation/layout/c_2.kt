// Stands in for foundation-layout's SizeKt under the R8 name c_2: f fillMaxWidth(), e fillMaxWidth(fraction),
// c the fillMaxSize() modifier (c(modifier, fraction) fillMaxHeight(fraction)), g height, p width, m size, n size(width, height), h heightIn(min, max),
// a defaultMinSize(minWidth, minHeight), o sizeIn(minWidth, minHeight, maxWidth, maxHeight).
// Sizes come as Float, Int or Dp, as the callers pass them.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composeadapters.anyDp

object c_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun g(modifier: Modifier, height: Any): Modifier = modifier.height(anyDp(height))

    @JvmStatic fun p(modifier: Modifier, width: Any): Modifier = modifier.width(anyDp(width))

    @JvmStatic fun m(modifier: Modifier, size: Any): Modifier = modifier.size(anyDp(size))

    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    @JvmStatic fun o(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
}
