// Stands in for material3's Icon(ImageVector, contentDescription, modifier, tint) under the R8 name j2_2.b, in its
// lowered form (tint as a packed Color; a set bit of the default mask means the parameter takes Icon's default).
package app.ui.usage

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import composeadapters.asColor
import composeadapters.callComposable
import composeadapters.isDefault

object j2_2 {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
          changed: Int, defaults: Int) {
        callComposable<Unit>(composer) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (defaults.isDefault(2)) Modifier else modifier ?: Modifier,
                tint = if (defaults.isDefault(3)) LocalContentColor.current else tint.asColor()
            )
        }
    }
}
