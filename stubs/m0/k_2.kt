// Stands in for androidx.compose.ui.Modifier's companion (the empty Modifier) under the R8 name m0.k_2.b.
package m0

import androidx.compose.ui.Modifier

object k_2 {
    @JvmField val b: Modifier = Modifier
}
