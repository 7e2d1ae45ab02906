// Stand in for androidx.compose.ui names under invented names in package ui: Modifier (the empty Modifier object,
// INSTANCE) and Alignment (Alignment.Horizontal, as the caller assigns nk1.R to it).
package ui

object Modifier : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier {
    val INSTANCE: Modifier = this
}

