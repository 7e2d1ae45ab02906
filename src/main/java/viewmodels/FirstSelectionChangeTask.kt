/*
 * A suspend block over a CoroutineScope that matches the block type of launch; each run builds a
 * new UsageStatsLoader for the view model and loads.
 */
package viewmodels

import app.stats.UsageStatsLoader
import com.oblatia.app.ui.viewmodel.StatsViewModel
import kotlinx.coroutines.CoroutineScope

/** 第一个周期选择变了：重新加载分类使用时长。 */
class FirstSelectionChangeTask(private val viewModel: StatsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UsageStatsLoader(viewModel).load()
    }
}
