// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope under the invented name
// app.ui.compose.PlacementScope, with its members in the R8-static form the code calls: it wraps the real scope and
// hands each call on to it (place, placeRelative, placeWithLayer at x, y; beginPlacement = the motion frame of
// reference step before placeAt; parentWidth; layoutDirection = parentLayoutDirection).
package app.ui.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlaceableAccess
import androidx.compose.ui.unit.LayoutDirection

class PlacementScope(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        @JvmStatic fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.place(x, y) }

        @JvmStatic fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
            with(scope.scope) { placeable.placeRelative(x, y) }

        @JvmStatic fun placeWithLayer(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
            with(scope.scope) { placeable.placeWithLayer(x, y) }

        @JvmStatic fun beginPlacement(scope: PlacementScope, placeable: Placeable) = PlaceableAccess.beginPlacement(scope.scope, placeable)

        @JvmStatic fun parentWidth(scope: PlacementScope): Int = PlaceableAccess.parentWidth(scope.scope)

        @JvmStatic fun layoutDirection(scope: PlacementScope): LayoutDirection = PlaceableAccess.parentLayoutDirection(scope.scope)
    }
}
