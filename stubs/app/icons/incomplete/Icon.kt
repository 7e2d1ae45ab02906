// Stands in for the cached material icon vector (Icons.Filled.RadioButtonUnchecked) that the app reads as app.icons.incomplete.incompleteIcon.
package app.icons.incomplete

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

val incompleteIcon: ImageVector get() = Icons.Filled.RadioButtonUnchecked
