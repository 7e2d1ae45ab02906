// Stands in for androidx.compose.ui's empty Modifier object under the invented name ui.Modifier (INSTANCE).
package ui

object Modifier : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier {
    val INSTANCE: Modifier = this
}

