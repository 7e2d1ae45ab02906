/*
 * Once a second, refreshes a category's cached hours, minutes and seconds while its summary state
 * is running and not paused, until the given scope is cancelled.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun HomeViewModel.tickTimer(categoryId: Int, scope: CoroutineScope) {
    while (scope.isActive) {
        delay(1000)
        val currentState = getSummaryState(categoryId)
        if (currentState.isRunning && !currentState.isPaused) {
            val now = System.currentTimeMillis()
            // Elapsed time comes from the wall clock, less paused time, so late ticks do not add
            // drift; for example, 3725 s gives 1 h, 2 min and 5 s.
            val totalSeconds = (now - currentState.startTime - currentState.pausedDuration) / 1000

            cacheSummary(
                categoryId,
                currentState.copy(
                    seconds = (totalSeconds % 60).toInt(),
                    hours = (totalSeconds / 3600).toInt(),
                    minutes = ((totalSeconds / 60) % 60).toInt()
                )
            )
        }
    }
}
