/*
 * Looks up the installed app's icon by package name, draws it into a 128 by 128 bitmap and stores
 * it in the given Compose state as a painter.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.core.graphics.drawable.toBitmap

private suspend fun AppIconLargeLoader(context: Context, packageName: String, iconState: MutableState<BitmapPainter?>) {
    try {
                    val drawable = context.packageManager.getApplicationIcon(packageName)
                    val bitmap = drawable.toBitmap(128, 128)
                    iconState.value = androidx.compose.ui.graphics.painter.BitmapPainter(bitmap.asImageBitmap())
                } catch (e: Exception) {
            // If the lookup or conversion throws, for example for an unknown package, the state is
            // set to null.
            iconState.value = null
        }
}
