/*
 * Does the same lookup as the large loader but at 96 by 96, turning the package's icon into a
 * bitmap painter held in the given state.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.core.graphics.drawable.toBitmap

private suspend fun AppIconLoader(context: Context, packageName: String, iconState: MutableState<BitmapPainter?>) {
    try {
                    val drawable = context.packageManager.getApplicationIcon(packageName)
                    val bitmap = drawable.toBitmap(96, 96)
                    iconState.value = androidx.compose.ui.graphics.painter.BitmapPainter(bitmap.asImageBitmap())
                } catch (e: Exception) {
            // Any exception from the lookup or conversion leaves the state set to null.
            iconState.value = null
                }
}
