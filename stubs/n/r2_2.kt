// Stands in for the R8-merged holder of foundation's lambda singletons n.r2_2: M = the semantics block of
// Modifier.selectableGroup().
package n

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object r2_2 {
    @JvmField val M: (SemanticsPropertyReceiver) -> Unit = { it.selectableGroup() }
}
