// Stands in for material3's Icon(ImageVector, ...) under the invented name IconComposables.icon (lowered, as j2_2.b).
package app.ui.usage

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconComposables {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
             changed: Int, default: Int) = j2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
