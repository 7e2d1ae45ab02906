package app.ui.chart

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State

/** 使用数据列表的内容（kind 12）：state 中列表的每一项一行。 */
class StateLambda(private val state: State<*>, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = state.value as List<*>
        scope.items(items.size) { Text(items[it].toString()) }
    }
}
