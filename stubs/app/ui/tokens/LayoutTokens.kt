// Stands in for material3's PrimaryNavigationTabTokens: the active indicator's height (3dp).
package app.ui.tokens

import androidx.compose.ui.unit.dp

object LayoutTokens {
    val VerticalOffset = 3.dp
}
