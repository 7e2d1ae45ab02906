// Stands in for an R8-merged icon getter class under the invented name resources.StatusIcons: grantedIcon =
// material-icons' Icons.Filled.CheckCircle.
package resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object StatusIcons {
    @JvmStatic fun grantedIcon(): ImageVector = Icons.Filled.CheckCircle
}
