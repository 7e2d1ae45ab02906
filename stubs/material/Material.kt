// Stand in for material3 names under invented names in package material: TopBars.topBar (TopAppBar, lowered, as
// i0.x_2.b), ButtonStyle (contentPadding = ButtonDefaults.ContentPadding, colors = buttonColors as i0.a0_2.a),
// ButtonSizes (ButtonDefaults.MinWidth / MinHeight in dp), DialogSizes (the AlertDialog width bounds, 280 / 560 dp),
// LayoutDefaults.size (a menu item's minimum height, 48 dp).
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TopBars {
    @JvmStatic
    fun topBar(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
               windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int) =
        i0.x_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null, composer, changed,
            default or (1 shl 7))
}

object ButtonStyle {
    @JvmField val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, changed: Int,
               default: Int): ButtonColors =
        i0.a0_2.a(containerColor, contentColor, disabledContainerColor, composer, changed, default)
}

object ButtonSizes {
    @JvmField val minWidth: Float = ButtonDefaults.MinWidth.value
    @JvmField val minHeight: Float = ButtonDefaults.MinHeight.value
}

object DialogSizes {
    @JvmField val minWidth: Float = 280f
    @JvmField val maxWidth: Float = 560f
}

object LayoutDefaults {
    @JvmField val size: Float = 48f
}
