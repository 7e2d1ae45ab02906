/*
 * Runs the view model's consistency check as a suspend block, then publishes the report and a
 * status message. _checking stays true for the whole run.
 */
package app.debug.coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel
import kotlinx.coroutines.CoroutineScope

/** 运行一致性检查并发布结果。 */
class DebugConsistencyRefresh(private val viewModel: DebugDataConsistencyViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._checking.value = true
        try {
            val report = viewModel.ConsistencyCheckCoroutine()
            viewModel._result.value = report
            // When the report has inconsistencies, the message carries their count, so a report
            // with three issues shows 3.
            viewModel._message.value =
                if (report.hasInconsistencies) "发现 ${report.inconsistencies.size} 项不一致" else "数据一致"
        } catch (e: Exception) {
            Log.e("DebugDataConsistencyViewModel", "一致性检查失败", e)
            viewModel._message.value = "检查失败: ${e.message}"
        } finally {
            // Runs after success and failure alike, so _checking never stays true once the check
            // ends.
            viewModel._checking.value = false
        }
    }
}
