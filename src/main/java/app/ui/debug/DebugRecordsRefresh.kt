/*
 * Two data-init actions for the debug view model: initializeData ensures the default categories,
 * and DebugRecordsRefresh re-runs category initialisation. Both log a start line and catch an
 * Exception from the repository, logging its message. Both then refresh the status through
 * DataInitStatusRefresher, whether the repository call succeeded or failed with an Exception.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.debug.DebugDataInitViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 初始化数据：缺少默认分类时写入，再补齐用户分类、目标和应用，最后刷新状态。 */
suspend fun DebugDataInitViewModel.initializeData() {
    DebugDataInitViewModel.addLog(this, "🚀 开始初始化数据")
    try {
        // The boolean result picks the log line: true logs completion, and false logs that
        // categories are still missing after the attempt.
        val ok = appRepository.ensureDefaultCategories()
        DebugDataInitViewModel.addLog(this, if (ok) "✅ 初始化完成" else "⚠️ 初始化后仍缺少分类")
    } catch (e: Exception) {
        DebugDataInitViewModel.addLog(this, "❌ 初始化失败: ${e.message}")
    }
    // This refresh is started against viewModelScope, while DebugRecordsRefresh passes along the
    // scope it was invoked with.
    DataInitStatusRefresher(this)(viewModelScope)
}

/** 重新同步记录：补齐各分类的目标并扫描新安装的应用，再刷新状态。 */
class DebugRecordsRefresh(
    private val viewModel: DebugDataInitViewModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DebugDataInitViewModel.addLog(viewModel, "🔄 重新同步记录")
        try {
            viewModel.appRepository.initializeCategories()
        } catch (e: Exception) {
            DebugDataInitViewModel.addLog(viewModel, "❌ 同步失败: ${e.message}")
        }
        DataInitStatusRefresher(viewModel)(scope)
    }
}
