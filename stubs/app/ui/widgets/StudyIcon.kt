// Stands in for the cached material icon vector (Icons.Filled.School) that the app reads as app.ui.widgets.studyIcon.
package app.ui.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.ui.graphics.vector.ImageVector

val studyIcon: ImageVector get() = Icons.Filled.School
