/*
 * Runs the repair as one suspend call, so the second check starts only after the cleanup returns.
 */
package app.ui.usage

import app.debug.coroutines.CleanupAggregationCoroutine
import app.debug.coroutines.DebugConsistencyRefresh
import com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel
import kotlinx.coroutines.CoroutineScope

/** 修复不一致：清理历史聚合数据并重新聚合，然后再检查一次。 */
class DebugConsistencyJob(private val viewModel: DebugDataConsistencyViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is raised first, so checking is already true while the cleanup runs.
        viewModel._checking.value = true
        viewModel.CleanupAggregationCoroutine()
        DebugConsistencyRefresh(viewModel)(scope)
    }
}
