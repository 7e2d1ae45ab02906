// Stands in for Compose foundation's LazyLayoutItemProvider (an experimental API the app's code may not name without
// opting in) under the R8 name m_2: a = Item(index, key) in lowered form (index, key, composer, changed).
package app.ui.compose5

import androidx.compose.runtime.Composer

interface m_2 {
    fun a(index: Int, key: Any?, composer: Composer, changed: Int)
}
