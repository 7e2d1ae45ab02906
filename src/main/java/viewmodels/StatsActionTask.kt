/*
 * A suspend block that calls loadStats on the view model each time a coroutine invokes it.
 */
package viewmodels

import com.oblatia.app.ui.viewmodel.StatsViewModel
import kotlinx.coroutines.CoroutineScope

/** 统计页刷新按钮：重新加载全部统计。 */
class StatsActionTask(private val viewModel: StatsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadStats()
    }
}
