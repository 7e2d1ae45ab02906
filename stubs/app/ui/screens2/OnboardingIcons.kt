// Stands in for an R8-merged icon getter class under the invented name app.ui.screens2.OnboardingIcons:
// permissionIcon = material-icons-extended's Icons.Filled.Security.
package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Security
import androidx.compose.ui.graphics.vector.ImageVector

object OnboardingIcons {
    @JvmStatic fun permissionIcon(): ImageVector = Icons.Filled.Security
}
