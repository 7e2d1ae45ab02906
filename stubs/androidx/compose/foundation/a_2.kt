// Stands in for foundation members under the R8 name androidx.compose.foundation.a_2: m verticalScroll(state),
// j rememberScrollState() (lowered, with a composer), d background(color, shape) with a packed Color,
// l CornerRadius.shrink on the packed radius.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composeadapters.asColor
import composeadapters.callComposable

object a_2 {
    @JvmStatic fun m(modifier: Modifier, state: ScrollState?): Modifier = modifier.verticalScroll(state!!)

    @JvmStatic fun j(composer: Composer): ScrollState = callComposable(composer) { rememberScrollState() }

    @JvmStatic fun d(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color.asColor(), shape)

    // l = CornerRadius.shrink(value) (each axis less value, not below 0) on the packed radius.
    @JvmStatic fun l(value: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius ushr 32).toInt()) - value)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - value)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
