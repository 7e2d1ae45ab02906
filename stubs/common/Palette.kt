// Stands in for the warning colour getter of the R8-merged class common.Palette: orange 0xFFFF9800 (packed Color).
package common

import androidx.compose.ui.graphics.Color
import composeadapters.packed

object Palette {
    @JvmStatic fun warning(): Long = Color(0xFFFF9800).packed()
}
