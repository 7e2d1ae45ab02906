// Stands in for the cached material icon vector (Icons.Filled.Category) that the app reads as app.icons.other.defaultIcon.
package app.icons.other

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.ui.graphics.vector.ImageVector

val defaultIcon: ImageVector get() = Icons.Filled.Category
