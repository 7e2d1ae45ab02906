// Stands in for foundation's ContextMenuUi_androidKt under the R8 name p.r_2 (internal in foundation): a =
// ContextMenuColumn(colors, modifier, content) in lowered form (content a ComposableLambda), the colours handed on as the library's ContextMenuColors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composeadapters.callComposable
import composeadapters.isDefault

object r_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(colors: c_2?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, default: Int) {
        val menuColors = colors!!.let {
            ContextMenuColors(it.backgroundColor, it.textColor, it.iconColor, it.disabledTextColor, it.disabledIconColor)
        }
        callComposable<Unit>(composer) {
            ContextMenuColumn(menuColors, if (default.isDefault(1)) Modifier else modifier ?: Modifier) {
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }
    }
}
