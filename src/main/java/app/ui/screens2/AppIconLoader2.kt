/*
 * Looks up an installed package's icon, scales it to a 96 by 96 bitmap and publishes it into a
 * Compose state as a painter.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.core.graphics.drawable.toBitmap

private suspend fun AppIconLoader2(
    context: Context,
    packageName: String,
    iconState: MutableState<BitmapPainter?>,
) {
    try {
        val drawable = context.packageManager.getApplicationIcon(packageName)
        val bitmap = drawable.toBitmap(96, 96)
        iconState.value =
            BitmapPainter(bitmap.asImageBitmap())
    } catch (e: Exception) {
        // Any failure, such as a package name that is not installed, sets the state to null,
        // replacing any icon shown before.
        iconState.value = null
    }
}
