// Stands in for an R8-merged icon getter class under the invented name common.IconSet: noData = material-icons'
// Icons.Filled.Info.
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

object IconSet {
    @JvmStatic fun noData(): ImageVector = Icons.Filled.Info
}
