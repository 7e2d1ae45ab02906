/*
 * Supplies the delete icon that acts on each app row, tinted with the theme's error colour and
 * labelled for screen readers.
 */
package app.ui.debug

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** 应用调试页每行的操作图标（删除）。 */
object DebugAppItemIcons {
    val action: @Composable () -> Unit = { Icon(Icons.Filled.Delete, "删除", tint = MaterialTheme.colorScheme.error) }
}
