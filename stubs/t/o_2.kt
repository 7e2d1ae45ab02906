// Stands in for LazyLayout's item provider block under the obfuscated name t.o_2 (kind 1): the provider the
// current lambda in the state answers.
package t

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.State

class o_2(val currentItemProvider: State<*>, val kind: Int) : () -> LazyLayoutItemProvider {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): LazyLayoutItemProvider = (currentItemProvider.value as () -> LazyLayoutItemProvider)()
}
