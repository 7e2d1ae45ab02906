// Stands in for an R8 holder of material-icons vectors under the invented name categories.AppCategoryUpdater:
// aggregateIcon = Icons.Filled.Sync (the debug "re-aggregate" action).
package categories

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.ui.graphics.vector.ImageVector

object AppCategoryUpdater {
    @JvmStatic fun aggregateIcon(): ImageVector = Icons.Filled.Sync
}
