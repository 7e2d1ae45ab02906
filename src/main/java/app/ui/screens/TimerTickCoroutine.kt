/*
 * Keeps a timer's shown time current. With a running session, each second it writes baseElapsed
 * plus the seconds since startTime to elapsedState and copies that session count into the
 * category's entry in viewModel.timerStates; otherwise it shows baseElapsed alone.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import kotlinx.coroutines.delay

suspend fun timerTick(
    running: Boolean,
    timerState: TimerSessionState?,
    baseElapsed: Int,
    viewModel: OfflineTimerViewModel,
    category: AppCategoryEntity,
    elapsedState: MutableState<Int>
) {
    if (running && timerState != null) {
        // Refresh the elapsed time once per second until cancelled
        while (running) {
            // Seconds are truncated: a startTime 2,500 ms ago gives 2, and with baseElapsed 120
            // the state shows 122.
            val currentElapsed = ((System.currentTimeMillis() - timerState.startTime) / 1000).toInt()
            elapsedState.value = baseElapsed + currentElapsed
            val categoryId = category.id
            val timerMapFlow = viewModel.timerStates
            // A copy is changed and then assigned whole, so timerStates receives a new map object
            // rather than a changed old one.
            val mutableMap = timerMapFlow.value.toMutableMap()
            val updatedState = mutableMap[categoryId]
            if (updatedState != null) {
                // Only currentElapsedSeconds changes, and it holds the session seconds without
                // baseElapsed.
                mutableMap[categoryId] = TimerSessionState(
                    categoryId = updatedState.categoryId,
                    categoryName = updatedState.categoryName,
                    startTime = updatedState.startTime,
                    currentElapsedSeconds = currentElapsed,
                    dailyTotalSeconds = updatedState.dailyTotalSeconds
                )
                timerMapFlow.value = mutableMap
            }
            delay(1000L)
        }
    } else {
        elapsedState.value = baseElapsed
    }
}
