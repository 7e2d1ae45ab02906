// Stands in for androidx.compose.ui.text.style.TextDecoration's companion members under its obfuscated name: b = None.
package z1

import androidx.compose.ui.text.style.TextDecoration

object k_2 {
    @JvmField val b: TextDecoration = TextDecoration.None
}
