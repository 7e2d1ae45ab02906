/*
 * Matches the shape of a Flow catch block, taking the collector and the error; the collector is
 * not used and nothing is emitted.
 */
package handlers

import android.util.Log
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import kotlinx.coroutines.flow.FlowCollector

// 线下计时页数据加载失败: the message goes to the page's state and loading ends.
class LoadErrorHandler(private val viewModel: OfflineTimerViewModel, completion: Any?) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Log.e("OfflineTimerViewModel", "加载分类失败", error)
        // A null error.message still gives text, 加载失败：null, because String.plus turns null into
        // "null".
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, errorMessage = "加载失败：".plus(error.message))
    }
}
