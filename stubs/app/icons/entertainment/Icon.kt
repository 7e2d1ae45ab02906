// Stands in for the cached material icon vector (Icons.Filled.SportsEsports) that the app reads as app.icons.entertainment.entertainmentIcon.
package app.icons.entertainment

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.ui.graphics.vector.ImageVector

val entertainmentIcon: ImageVector get() = Icons.Filled.SportsEsports
