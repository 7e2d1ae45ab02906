// Stands in for the R8 holder u7.z1_2 of material-icons getters: A0 = Icons.Filled.Today,
// E0 = Icons.AutoMirrored.Filled.ArrowBack.
package u7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Today
import androidx.compose.ui.graphics.vector.ImageVector

object z1_2 {
    @JvmStatic fun A0(): ImageVector = Icons.Filled.Today
    @JvmStatic fun E0(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
