// Stand in for material3 functions under their R8 names in package app.ui.usage, in lowered form (a set
// default-mask bit means the parameter takes the library default): n4_2.a Surface(modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, border, content), w4_2.b Tab(selected, onClick, modifier, enabled,
// text, icon, selectedContentColor, unselectedContentColor, interactionSource); x_2, s5_2, r3_2 and v3_2 are the
// same as in package i0.
package app.ui.usage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composeadapters.asColor
import composeadapters.callComposable
import composeadapters.isDefault

typealias x_2 = i0.x_2

typealias s5_2 = i0.s5_2

typealias r3_2 = i0.r3_2

typealias v3_2 = i0.v3_2

object n4_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
          shadowElevation: Float, border: BorderStroke?, content: Any?, composer: Composer, changed: Int, default: Int) {
        callComposable<Unit>(composer) {
            val surfaceColor = if (default.isDefault(2)) MaterialTheme.colorScheme.surface else color.asColor()
            // A null shape gives RectangleShape and a null modifier gives Modifier even with their
            // default bits clear, where material3's Surface accepts only non-null ones.
            Surface(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                shape = if (default.isDefault(1) || shape == null) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if (default.isDefault(3)) contentColorFor(surfaceColor) else contentColor.asColor(),
                tonalElevation = if (default.isDefault(4)) 0.dp else tonalElevation.dp,
                shadowElevation = if (default.isDefault(5)) 0.dp else shadowElevation.dp,
                border = if (default.isDefault(6)) null else border,
                content = content as @Composable () -> Unit
            )
        }
    }
}

object w4_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
          selectedContentColor: Long, unselectedContentColor: Long, interactionSource: MutableInteractionSource?,
          composer: Composer, changed: Int, default: Int) {
        callComposable<Unit>(composer) {
            val selectedColor = if (default.isDefault(6)) LocalContentColor.current else selectedContentColor.asColor()
            // As in Surface above, a null modifier falls back to Modifier, where material3's Tab
            // accepts only a non-null one.
            Tab(
                selected = selected,
                onClick = { onClick() },
                modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                enabled = if (default.isDefault(3)) true else enabled,
                text = if (default.isDefault(4)) null else text as (@Composable () -> Unit)?,
                icon = if (default.isDefault(5)) null else icon as (@Composable () -> Unit)?,
                selectedContentColor = selectedColor,
                unselectedContentColor = if (default.isDefault(7)) selectedColor else unselectedContentColor.asColor(),
                interactionSource = if (default.isDefault(8)) null else interactionSource
            )
        }
    }
}
