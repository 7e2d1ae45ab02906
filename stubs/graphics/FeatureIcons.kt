// Stands in for an R8-merged icon getter class under the invented name graphics.FeatureIcons: autoReadIcon =
// material-icons-extended's Icons.Filled.AutoMode.
package graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoMode
import androidx.compose.ui.graphics.vector.ImageVector

object FeatureIcons {
    @JvmStatic fun autoReadIcon(): ImageVector = Icons.Filled.AutoMode
}
