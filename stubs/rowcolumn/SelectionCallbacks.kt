// Stands in for an R8 outline under the invented name rowcolumn.SelectionCallbacks: create(n, state, composer) makes
// the merged click lambda n (10 selects option 0, 11 option 1: state.value = n - 10) and remembers it.
package rowcolumn

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object SelectionCallbacks {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(kind: Int, state: MutableState<*>, composer: Composer): () -> Unit {
        val callback = { (state as MutableState<Int>).value = kind - 10 }
        composer.updateRememberedValue(callback)
        return callback
    }
}
