// Stands in for Compose ui's SemanticsProperties under its obfuscated name: l = IsTraversalGroup (the flag material3's
// Surface sets), whose a(receiver, value) sets it on the receiver.
package m1

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object q_2 {
    @JvmField val l = Key(SemanticsProperties.IsTraversalGroup)

    class Key<T>(val key: SemanticsPropertyKey<T>) {
        fun a(receiver: SemanticsPropertyReceiver, value: T) {
            receiver[key] = value
        }
    }
}
