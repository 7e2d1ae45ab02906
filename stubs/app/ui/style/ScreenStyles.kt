// Stands in for androidx.compose.ui.Modifier (its companion, the empty modifier) under the invented name
// app.ui.style.ScreenStyles.DEFAULT, as the route table passes it to the language settings screen.
package app.ui.style

import androidx.compose.ui.Modifier

object ScreenStyles {
    @JvmField val DEFAULT: Modifier = Modifier
}
