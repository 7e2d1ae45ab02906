// Stands in for Compose ui's internal PopupLayout under the name app.ui.compose2.PopupWrapper: the parent's
// coordinates and whether the popup's position can be worked out yet.
package app.ui.compose2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutCoordinates

class PopupWrapper {
    var parentCoordinates: LayoutCoordinates? by mutableStateOf(null)

    val canCalculatePosition: Boolean get() = parentCoordinates != null

    fun updateParentCoordinates(coordinates: LayoutCoordinates) {
        parentCoordinates = coordinates
    }
}
