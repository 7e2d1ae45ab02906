package app.ui.debug

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState

class AppIconLoader2(
    private val context: Context,
    private val packageName: String,
    private val iconState: MutableState<in y0.a_2?>
) : suspend (s8.e0) -> Unit {
    override suspend fun invoke(scope: s8.e0) {
        // Any failure clears the icon to null instead of keeping a stale one. This includes a
        // package that is not installed.
        try {
            val drawable: Drawable = context.packageManager.getApplicationIcon(packageName)
            // The icon is rasterised at a fixed 96 by 96 size regardless of the drawable's
            // intrinsic size.
            val bitmap = c4.k0_2.m0(drawable, 96, 96)
            iconState.value = y0.a_2(t0.g_2(bitmap))
        } catch (e: Exception) { iconState.value = null }
    }
}
