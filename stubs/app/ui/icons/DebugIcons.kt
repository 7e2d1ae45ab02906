// Stands in for a material-icons getter under an invented name: date() = Icons.Filled.DateRange.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

object DebugIcons {
    fun date(): ImageVector = Icons.Filled.DateRange
}
