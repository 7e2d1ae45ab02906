// Stands in for androidx.compose.ui.graphics.drawscope.Fill under its obfuscated name: a = the Fill draw style.
package v0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object i_2 {
    @JvmField val a: DrawStyle = Fill
}
