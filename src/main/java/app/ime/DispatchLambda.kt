package app.ime

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import app.ui.theme.ThemeColors

/**
 * Side effect of the theme ([kind] 14): colours the status bar with the primary colour, with light icons.
 */
class DispatchLambda(private val view: View, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val window = (view.context as Activity).window
        @Suppress("DEPRECATION")
        window.statusBarColor = Color(ThemeColors.primaryColor.toULong()).toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
    }
}
