// Stands in for androidx.compose.ui.Modifier's companion (the empty Modifier) under the invented name
// modifiers.EmptyModifier.INSTANCE.
package modifiers

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier {
    val INSTANCE: EmptyModifier = this
}
