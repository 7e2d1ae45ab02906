// Stands in for an R8 holder of material-icons vectors under the invented name screens.ComposeScreen:
// cleanupIcon = Icons.Filled.CleaningServices (the debug "clean wrong data" action).
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeScreen {
    @JvmStatic fun cleanupIcon(): ImageVector = Icons.Filled.CleaningServices
}
