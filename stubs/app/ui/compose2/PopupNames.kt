// Stands in for the names the popup lambdas of app.ui.compose2 use:
// LayoutCoordinates.parentCoordinates() = its parentCoordinates, AppUsageChange.frameCallback = the empty frame
// callback the popup's position poll waits on each frame; propertiesBlock = the popup content's semantics (popup()).
package app.ui.compose2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.popup

fun LayoutCoordinates.parentCoordinates(): LayoutCoordinates? = parentCoordinates

object AppUsageChange {
    val frameCallback: (Long) -> Unit = {}
    val propertiesBlock: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit = { it.popup() }
}
