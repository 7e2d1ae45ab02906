/*
 * Looks up an installed app's icon through the package manager, scales it to a 96 by 96 bitmap and
 * publishes it as a painter in a Compose state holder that the caller supplies.
 */
package app.ui.debug

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.graphics.BitmapImage
import androidx.compose.ui.graphics.painter.BitmapPainter
import app.util.StringResources

class AppIconLoader(
    private val context: Context,
    private val packageName: String,
    private val iconState: MutableState<BitmapPainter?>
) {
    fun load() {
        try {
            val drawable = context.packageManager.getApplicationIcon(packageName)
            val bitmap = StringResources.drawableToBitmap(drawable, 96, 96)
            iconState.value = BitmapPainter(BitmapImage(bitmap))
        } catch (_: Exception) {
            iconState.value = null
        }
    }
}
