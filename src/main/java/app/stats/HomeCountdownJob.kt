/*
 * Runs a once-per-second countdown for one category. Each tick recomputes the remaining time from
 * the start time minus the paused time, rather than decrementing a counter, so late ticks do not
 * drift. The loop returns without saving when the state is no longer running or is paused. The
 * category record is saved only after the remaining time reaches zero.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.utils.SoundManager
import kotlinx.coroutines.delay

suspend fun HomeViewModel.runCountdown(categoryId: Int) {
    while (true) {
        val currentState = getGoalConfig(categoryId)
        if (!currentState.isRunning || currentState.isPaused) return

        val now = System.currentTimeMillis()
        // Example: with a start 95 s ago, 5 s paused and 60 initialSeconds, elapsed is 90 and ti
        // clamps from -30 to 0.
        val elapsed = ((now - currentState.startTime - currentState.pausedDuration) / 1000).toInt()
        var ti = currentState.initialSeconds - elapsed
        if (ti < 0) ti = 0

        applyDetailState(
            categoryId,
            currentState.copy(
                remainingSeconds = ti,
                hours = ti / 3600,
                minutes = (ti % 3600) / 60,
                seconds = ti % 60
            )
        )

        val sessionId = getGoalConfig(categoryId).sessionId
        if (sessionId != null) {
            // Failures to update the session are ignored, so the countdown keeps ticking.
            try { countdownRecordRepository.updateSessionElapsed(sessionId, elapsed) }
            catch (e: Exception) { }
        }

        if(ti<=0) {
            try {
                // 双重检查锁获取单例
                val soundManager = SoundManager.instance ?: synchronized(SoundManager) {
                    SoundManager.instance
                        ?: SoundManager(context.applicationContext).also { SoundManager.instance = it }
                }
                soundManager.playCountdownSound()
            }
            catch (e: Exception) { }
        }
        // The sound plays once, on the tick that reaches zero, because the loop stops here.
        if (ti <= 0) break
        delay(1000)
    }
    saveCategoryCountdownRecord(categoryId)
}
