// Stands in for androidx.compose.ui.graphics.Shadow's companion members under its obfuscated name: d = None.
package t0

import androidx.compose.ui.graphics.Shadow

object u0_2 {
    @JvmField val d: Shadow = Shadow.None
}
