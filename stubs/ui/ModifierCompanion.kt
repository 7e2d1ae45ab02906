// Stands in for androidx.compose.ui.Modifier's companion (the empty Modifier) under the invented name
// ui.ModifierCompanion; it is a Modifier that hands everything on to the companion.
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
    val INSTANCE: ModifierCompanion = this
    @JvmField val instance: ModifierCompanion = this
    @JvmField val empty: ModifierCompanion = this
}
