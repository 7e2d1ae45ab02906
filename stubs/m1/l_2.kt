// Stands in for ui's SemanticsModifierKt under the R8 name m1.l_2: b = Modifier.semantics(mergeDescendants,
// properties).
package m1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l_2 {
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
