// Stands in for the cached material icon vector (Icons.Filled.CheckCircle) that the app reads as app.icons.complete.completeIcon.
package app.icons.complete

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

val completeIcon: ImageVector get() = Icons.Filled.CheckCircle
