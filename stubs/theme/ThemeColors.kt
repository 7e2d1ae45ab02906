// Stands in for the status colour getters of the R8-merged class theme.ThemeColors: success = green 0xFF4CAF50,
// error = material3's default error colour 0xFFB3261E (packed Color, as the lowered callers pass it on).
package theme

import androidx.compose.ui.graphics.Color
import composeadapters.packed

object ThemeColors {
    @JvmStatic fun success(): Long = Color(0xFF4CAF50).packed()

    @JvmStatic fun error(): Long = Color(0xFFB3261E).packed()
}
