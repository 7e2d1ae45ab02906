/*
 * Places a single Placeable into a PlacementScope at offset 0,0, with kind choosing the placement
 * call. Kinds 0 to 3 and 9 to 11 use place, and kind 13 uses placeWithLayer. Kind 5 mirrors the
 * position for right-to-left layouts. Kinds 4, 6 to 8, 12 and any other kind use placeRelative.
 */
package app.ui.chart

import androidx.compose.ui.layout.Placeable
import app.ui.compose.PlacementScope
import app.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.internal.ads.bi1

class DrawLambda(
    val placeable: Placeable,
    val kind: Int,
) : (PlacementScope) -> Unit {

    fun drawPlaceable(scope: PlacementScope) {
        when (this.kind) {
            0, 1, 2, 3 -> {
                PlacementScope.place(scope, placeable, 0, 0)
            }

            4 -> {
                PlacementScope.placeRelative(scope, placeable, 0, 0)
            }

            5 -> {
                val drawSize = PlacementScope.parentWidth(scope)
                // Left-to-right layouts, and a parent width of 0, keep x at 0. In both branches
                // the placeable's apparentOffset is added, and it is placed with zIndex 0 and no
                // layer block.
                if (PlacementScope.layoutDirection(scope) == LayoutDirection.Ltr || drawSize == 0) {
                    PlacementScope.beginPlacement(scope, placeable)
                    val offset = Dp.plus(0L, placeable.apparentOffset)
                    placeable.placeAt(offset, 0.0f, null)
                } else {
                    // Mirror the x position for right-to-left layouts
                    val coercedX = bi1.f(drawSize - placeable.width - 0, Dp.y(0L))
                    PlacementScope.beginPlacement(scope, placeable)
                    val offset = Dp.plus(coercedX, placeable.apparentOffset)
                    placeable.placeAt(offset, 0.0f, null)
                }
            }

            6, 7, 8 -> {
                PlacementScope.placeRelative(scope, placeable, 0, 0)
            }

            9, 10, 11 -> {
                PlacementScope.place(scope, placeable, 0, 0)
            }

            12 -> {
                PlacementScope.placeRelative(scope, placeable, 0, 0)
            }

            13 -> {
                PlacementScope.placeWithLayer(scope, placeable, 0, 0)
            }

            else -> {
                PlacementScope.placeRelative(scope, placeable, 0, 0)
            }
        }
    }

    override fun invoke(scope: PlacementScope) {
        drawPlaceable(scope)
    }
}
