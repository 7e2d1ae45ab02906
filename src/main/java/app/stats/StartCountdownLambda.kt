/*
 * Starts a countdown for the selected category by opening a timer session through the repository
 * and writing a running goal state with the session id and target seconds. It then swaps the
 * category's ticker job for one that runs tickCountdown. When no category is selected it does
 * nothing, and a failure is only logged.
 */
package app.stats

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

suspend fun HomeViewModel.startCountdown() {
    try {
        // With no selected category it returns quietly, and no session is created.
        val category = selectedCategory.value ?: return
        val catId = category.id
        Log.d("HomeViewModel", "开始定时计时: 分类=${category.name}, 时长=${countdownMinutes.value}分钟")

        // 创建定时器会话
        val timer = countdownRecordRepository.startTimer(catId)

        if (timer != null) {
            val startTime = System.currentTimeMillis()
            // 25 minutes become 1500 seconds for both the initial and the
            // remaining count.
            val targetDuration = countdownMinutes.value * 60 // 转换为秒

            applyDetailState(
                catId,
                getGoalConfig(catId).copy(
                    isRunning = true,
                    isPaused = false,
                    startTime = startTime,
                    pausedDuration = 0L,
                    lastPauseTime = 0L,
                    sessionId = timer.id,
                    initialSeconds = targetDuration,
                    remainingSeconds = targetDuration
                )
            )

            // The copy above kept the previous job, so any ticker from an earlier session is
            // cancelled before the new one replaces it.
            getGoalConfig(catId).job?.cancel()
            val job = viewModelScope.launch { tickCountdown(catId) }
            applyDetailState(catId, getGoalConfig(catId).copy(job = job))

            Log.d("HomeViewModel", "定时计时开始成功: sessionId=${timer.id}")
        } else {
            Log.e("HomeViewModel", "创建定时计时器会话失败")
        }
    } catch (e: Exception) {
        Log.e("HomeViewModel", "开始定时计时失败", e)
    }
}
