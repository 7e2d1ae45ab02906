// Stands in for foundation-layout's PaddingKt and SpacerKt under the R8 name b_2: n padding(all), m padding
// (PaddingValues), o / p padding(horizontal, vertical) (p with a default mask), q padding(start, top, end,
// bottom) with a default mask, e Spacer(modifier), s width(IntrinsicSize.Max) (IntrinsicKt). Sizes come as Float, Int
// or Dp, as the callers pass them.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composeadapters.anyDp
import composeadapters.callComposable
import composeadapters.isDefault

object b_2 {
    @JvmStatic fun n(modifier: Modifier, all: Any): Modifier = modifier.padding(anyDp(all))

    @JvmStatic fun m(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /**
     * padding(horizontal, vertical) with the default mask of the lowered $default call (bit 0 h, bit 1 v): the one
     * value given is the side the mask leaves set.
     */
    @JvmStatic fun o(modifier: Modifier, value: Int, mask: Int): Modifier = o(modifier, value.toFloat(), mask)

    @JvmStatic fun o(modifier: Modifier, value: Float, mask: Int): Modifier =
        if (mask.isDefault(0)) p(modifier, 0f, value, mask) else p(modifier, value, 0f, mask)

    @JvmStatic fun p(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        (modifier ?: Modifier).padding(
            horizontal = if (mask.isDefault(0)) 0.dp else horizontal.dp,
            vertical = if (mask.isDefault(1)) 0.dp else vertical.dp
        )

    @JvmStatic fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask.isDefault(0)) 0.dp else start.dp,
            top = if (mask.isDefault(1)) 0.dp else top.dp,
            end = if (mask.isDefault(2)) 0.dp else end.dp,
            bottom = if (mask.isDefault(3)) 0.dp else bottom.dp
        )

    @JvmStatic fun s(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)

    @JvmStatic fun e(modifier: Modifier, composer: Composer, changed: Int) {
        callComposable<Unit>(composer) { Spacer(modifier) }
    }
}
