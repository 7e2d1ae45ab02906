// Stands in for material3's Icon(ImageVector, ...) under the invented name material.IconView.render (lowered).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconView {
    @JvmStatic
    fun render(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
               changed: Int, default: Int) =
        app.ui.usage.j2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
