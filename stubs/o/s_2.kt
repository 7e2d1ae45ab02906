// Stands in for the R8-merged lambda class o.s_2 in the one form the code builds (kind 5): NodeCoordinator's
// drawContainedDrawModifiers(canvas, layer) on the stand-in coordinator j1.c1_2.
package o

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer

class s_2(private val coordinator: Any?, private val canvas: Any?, private val layer: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (coordinator as j1.c1_2).a(canvas as Canvas, layer as GraphicsLayer?)
    }
}
