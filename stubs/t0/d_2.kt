// Stands in for androidx.compose.ui.graphics' nativeCanvas (AndroidCanvas_androidKt) under the R8 name t0.d_2:
// a(canvas) = the android.graphics.Canvas behind a Compose Canvas.
package t0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object d_2 {
    @JvmStatic fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
