// Stands in for Compose foundation's LazyLayoutItemProvider under the invented name lazyitems.KeyedItemProvider:
// item count, key of an index, the key-to-index map, and the item's content (Item, lowered).
package lazyitems

import androidx.compose.runtime.Composer

interface KeyedItemProvider {
    fun getItemCount(): Int
    fun getKey(index: Int): Any
    val keyIndexMap: KeyIndexMap
    fun Item(index: Int, key: Any, composer: Composer, changed: Int)

    interface KeyIndexMap {
        fun indexOf(key: Any?): Int
    }
}
