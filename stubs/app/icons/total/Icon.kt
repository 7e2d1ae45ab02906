// Stands in for the cached material icon vector (Icons.Filled.DataUsage) that the app reads as app.icons.total.totalIcon.
package app.icons.total

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DataUsage
import androidx.compose.ui.graphics.vector.ImageVector

val totalIcon: ImageVector get() = Icons.Filled.DataUsage
