/*
 * Starts a timer for one category as a suspend block and reports the outcome through the view
 * model's state. A non-null session from the repository is recorded in runningTimers under the
 * category id, and a success message is set. A null session or any thrown Exception sets an error
 * message instead.
 */
package app.ui.screens

import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.TimerSessionUserEntity
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import kotlinx.coroutines.CoroutineScope as Scope

class StartTimerLambda(
    val viewModel: OfflineTimerViewModel,
    val appCategory: AppCategoryEntity,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(p1: Scope) {
        try {
            val session: TimerSessionUserEntity? = viewModel.repository.startTimer(appCategory.id)
            if (session != null) {
                // A copy is edited and then reassigned, so the map already held in runningTimers
                // is not changed in place. An entry already under this id is replaced.
                val map = viewModel.runningTimers.value.toMutableMap()
                map.put(appCategory.id, TimerSessionState(session.id, appCategory.name, session.startTime, 0, true))
                viewModel.runningTimers.value = map
                viewModel.uiState.value = viewModel.uiState.value.copy(successMessage = "开始计时：".plus(appCategory.name))
                return
            }
            viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = "启动计时失败")
        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = "启动计时失败：".plus(e.message))
        }
    }
}
