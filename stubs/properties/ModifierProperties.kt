// Stands in for Compose ui's Modifier.semantics(mergeDescendants, properties) under the invented name
// properties.ModifierProperties.withProperties.
package properties

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object ModifierProperties {
    @JvmStatic
    fun withProperties(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
