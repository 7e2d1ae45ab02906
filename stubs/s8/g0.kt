// Stands in for Compose members under the R8 name s8.g0 that the UI code calls: k(x, y) = Offset(x, y) packed,
// f = material3 HorizontalDivider(modifier, thickness, color) lowered, g = foundation LazyColumn lowered,
// S = an Sms icon getter, E/D = coerceIn of an Int/Float, M = navigation's generateRouteWithArgs(route, typeMap).
// S = an Sms icon getter, E/D = coerceIn of an Int/Float, b0(packed) = Offset.isSpecified (neither coordinate NaN).
package s8

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import composeadapters.asColor
import composeadapters.callComposable
import composeadapters.isDefault

object g0 {
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
    fun M(route: Any?, typeMap: Map<*, *>): String =
        androidx.navigation.serialization.generateRouteWithArgs(route as Any, typeMap as Map<String, androidx.navigation.NavType<Any?>>)

    @JvmStatic fun E(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic fun D(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun b0(packed: Long): Boolean =
        !Float.fromBits((packed ushr 32).toInt()).isNaN() && !Float.fromBits(packed.toInt()).isNaN()

    @JvmStatic
    fun k(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        callComposable<Unit>(composer) {
            HorizontalDivider(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                thickness = if (default.isDefault(1)) DividerDefaults.Thickness else thickness.dp,
                color = if (default.isDefault(2)) DividerDefaults.color else color.asColor()
            )
        }
    }

    @JvmStatic
    fun g(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
          verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
          flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
          composer: Composer, changed: Int, default: Int) {
        LazyColumnCall.call(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
            flingBehavior, userScrollEnabled, content, composer, changed, default)
    }

    @JvmStatic fun S(): ImageVector = Icons.Filled.Sms
}
