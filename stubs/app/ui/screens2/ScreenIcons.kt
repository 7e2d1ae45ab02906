// Stands in for an R8-merged icon getter class under the invented name app.ui.screens2.ScreenIcons:
// edit = material-icons' Icons.Filled.Edit.
package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object ScreenIcons {
    @JvmStatic fun edit(): ImageVector = Icons.Filled.Edit
}
