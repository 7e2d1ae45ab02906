// Stands in for the protected and private members of androidx.compose.ui.layout.Placeable and its PlacementScope that
// the lowered placement code calls directly; this file sits in the library's package, where the JVM lets it reach the
// protected ones: placeAt, apparentToRealOffset, parentWidth, parentLayoutDirection. The private
// handleMotionFrameOfReferencePlacement (run before each placeAt) is reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

object PlaceableAccess {
    private val handleMotion = Placeable.PlacementScope::class.java
        .getDeclaredMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java).apply { isAccessible = true }

    @JvmStatic
    fun beginPlacement(scope: Placeable.PlacementScope, placeable: Placeable) {
        handleMotion.invoke(scope, placeable)
    }

    @JvmStatic
    fun placeAt(placeable: Placeable, position: Long, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) =
        placeable.placeAt(IntOffset((position shr 32).toInt(), position.toInt()), zIndex, layerBlock)

    @JvmStatic
    fun apparentOffset(placeable: Placeable): Long =
        placeable.apparentToRealOffset.let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }

    @JvmStatic
    fun parentWidth(scope: Placeable.PlacementScope): Int = scope.parentWidth

    @JvmStatic
    fun parentLayoutDirection(scope: Placeable.PlacementScope): LayoutDirection = scope.parentLayoutDirection
}
