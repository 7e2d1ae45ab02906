package app.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.stats.CategoryHourlyItem
import composeadapters.callComposable
import kotlin.jvm.internal.Lambda

/**
 * The item content of ChartLambda's kind 5 list, (LazyItemScope, index, Composer, changed): the category at the
 * index, as the colour its bars take in the hourly chart (ChartLambda kind 6, drawn from the same CategoryHourlyItem
 * list) and its name. The kind only tells the call sites apart.
 */
class ChartItem(private val items: List<*>, private val kind: Int) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int] as CategoryHourlyItem
        return callComposable(composer as Composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(12.dp).background(Color(item.color.toULong())))
                Text(item.categoryName)
            }
        }
    }
}
