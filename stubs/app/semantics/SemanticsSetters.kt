// Stands in for a semantics block of Compose ui that sets one text property (the content description) on the
// receiver from the value it holds.
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsValue(val value: String)

object SemanticsSetters {
    fun assign(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }
}
