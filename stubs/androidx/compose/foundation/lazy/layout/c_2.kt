// Stands in for Compose foundation's private SkippableItem under the R8 name c_2.d: the item's content inside its
// saveable state (keyed on the item key).
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import composeadapters.callComposable
import lazyitems.KeyedItemProvider

object c_2 {
    @JvmStatic
    fun d(provider: KeyedItemProvider, state: SaveableStateHolder, index: Int, key: Any?, composer: Composer, changed: Int) =
        callComposable(composer) { state.SaveableStateProvider(key!!) { provider.Item(index, key, currentComposer, 0) } }
}
