// Stands in for androidx.compose.ui.graphics' nativeCanvas (AndroidCanvas_androidKt) under the invented name
// app.ui.graphics.CanvasBridge: nativeCanvas(canvas) = the android.graphics.Canvas behind a Compose Canvas.
package app.ui.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object CanvasBridge {
    @JvmStatic fun nativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
