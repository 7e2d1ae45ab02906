/*
 * Loads the installed app icon for packageName through PackageManager when invoked as a suspend
 * function on a coroutine scope, then publishes it into iconState as a BitmapPainter. Any
 * exception, such as a package that is not installed, sets the state to null instead.
 */
package app.ui.debug

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState

class AppIconLoader2(
    private val context: Context,
    private val packageName: String,
    private val iconState: MutableState<in androidx.compose.ui.graphics.painter.BitmapPainter?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val drawable: Drawable = context.packageManager.getApplicationIcon(packageName)
            val bitmap = c4.k0_2.m0(drawable, 96, 96)
            iconState.value = androidx.compose.ui.graphics.painter.BitmapPainter(t0.g_2(bitmap))
        } catch (e: Exception) { iconState.value = null }
    }
}
