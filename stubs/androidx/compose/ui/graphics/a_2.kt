// Stands in for ui-graphics' members under the R8 name a_2: A = RectF.toComposeRect() (RectHelper, android);
// o = Modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape, clip) with a default mask
// (bits 0-4 for the floats; the others stay at their defaults).
package androidx.compose.ui.graphics

import android.graphics.RectF
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import composeadapters.isDefault

object a_2 {
    @JvmStatic fun A(rect: RectF): Rect = rect.toComposeRect()

    @JvmStatic
    fun o(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
          shape: Shape?, clip: Boolean, default: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (default.isDefault(0)) 1f else scaleX,
            scaleY = if (default.isDefault(1)) 1f else scaleY,
            alpha = if (default.isDefault(2)) 1f else alpha,
            translationX = if (default.isDefault(3)) 0f else translationX,
            translationY = if (default.isDefault(4)) 0f else translationY,
            shape = shape ?: RectangleShape,
            clip = clip
        )
}
