// Stand in for foundation's context-menu pieces under their R8 names (internal in foundation):
// i_2 ContextMenuScope (a: the item composables; a(colors): its Content, drawing each item with the colours),
// c_2 ContextMenuColors (background, text, icon, disabled text, disabled icon).
package p

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.Color

class i_2 {
    @JvmField
    val a = mutableStateListOf<@Composable (c_2) -> Unit>()

    @Composable
    fun a(colors: c_2) {
        a.forEach { it(colors) }
    }
}

class c_2(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val disabledTextColor: Color,
    val disabledIconColor: Color,
)
