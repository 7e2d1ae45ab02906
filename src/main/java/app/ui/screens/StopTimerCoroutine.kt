package app.ui.screens

import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// 停止计时: ends the category's running session (its entry keeps the session id first) and drops it
// from the running timers. Launched by StopTimerAction as a launch block.
class StopTimerCoroutine(
    val viewModel: OfflineTimerViewModel,
    val categoryId: Int,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { stop() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun stop() {
        val timer = viewModel.runningTimers.value[categoryId] ?: return
        try {
            viewModel.repository.stopTimer(timer.categoryId)
            viewModel.runningTimers.value = viewModel.runningTimers.value - categoryId
            viewModel.uiState.value = viewModel.uiState.value.copy(successMessage = "停止计时：".plus(timer.categoryName))
        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = "停止计时失败：".plus(e.message))
        }
    }
}
