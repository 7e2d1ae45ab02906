// Stands in for material3's private ChipContent (lowered, under the name its restart block
// ComposableCallWrapperWithColors calls): label in the label style and colour, the avatar or else the leading icon in
// its colour before it, the trailing icon in its colour after it, at least minHeight tall, inside the padding.
package app.ui.usage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import composeadapters.callComposable

object ButtonRenderer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(label: (Composer, Int) -> Unit, labelTextStyle: TextStyle, labelColor: Long,
               leadingIcon: ((Composer, Int) -> Unit)?, avatar: ((Composer, Int) -> Unit)?,
               trailingIcon: ((Composer, Int) -> Unit)?, leadingIconColor: Long, trailingIconColor: Long,
               minHeight: Float, paddingValues: PaddingValues, composer: Composer, changed: Int) {
        callComposable<Unit>(composer) {
            CompositionLocalProvider(LocalContentColor provides Color(labelColor.toULong()), LocalTextStyle provides labelTextStyle) {
                Row(Modifier.defaultMinSize(minHeight = minHeight.dp).padding(paddingValues),
                    verticalAlignment = Alignment.CenterVertically) {
                    if (avatar != null) {
                        (avatar as @Composable () -> Unit)()
                    } else if (leadingIcon != null) {
                        CompositionLocalProvider(LocalContentColor provides Color(leadingIconColor.toULong()),
                            content = leadingIcon as @Composable () -> Unit)
                    }
                    Box(Modifier.padding(horizontal = 8.dp)) { (label as @Composable () -> Unit)() }
                    if (trailingIcon != null) {
                        CompositionLocalProvider(LocalContentColor provides Color(trailingIconColor.toULong()),
                            content = trailingIcon as @Composable () -> Unit)
                    }
                }
            }
        }
    }
}
