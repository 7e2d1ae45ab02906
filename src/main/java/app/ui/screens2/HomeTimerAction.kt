/*
 * Runs one of many home-screen timer commands, fixed by mode, against the shared HomeViewModel
 * each time the action is invoked. Commands on the selected category read and rewrite two records:
 * the summary state through getSummaryState and cacheSummary, and the goal config through
 * getGoalConfig and applyDetailState. Each update copies the stored record and stores the copy
 * back, so the pause fields and the isInBackground flag stay in step with the dialog flags toggled
 * here. Coroutines are launched in viewModelScope and never awaited.
 */
package app.ui.screens2

import android.util.Log
import com.oblatia.app.service.OfflineTimerService
import com.oblatia.app.ui.viewmodel.HomeViewModel
import app.stats.copy
import app.stats.runCountdown
import app.stats.HomePullRefreshLambda
import app.stats.showRewardDialog
import app.stats.startOfflineTimer
import app.stats.StopTimingLambda
import app.stats.YesterdayDetailLoader
import com.oblatia.app.stats.ShowPunishDialogJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HomeTimerAction(
    val viewModel: HomeViewModel,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Resumes the offline timer service whenever a category is selected, but rewrites the
            // state only when it is running and paused, folding the gap into pausedDuration:
            // lastPauseTime 10,000 and a current time of 25,000 add 15,000 ms.
            0 -> {
                val category = viewModel.selectedCategory.value
                if (category != null) {
                    val categoryId = category.id
                    Log.d("HomeViewModel", "继续线下计时: 分类=${category.name}")
                    OfflineTimerService.resumeTimer(viewModel.context)
                    val state = viewModel.getSummaryState(categoryId)
                    if (state.isRunning && state.isPaused) {
                        val pauseDuration = System.currentTimeMillis() - state.lastPauseTime
                        viewModel.cacheSummary(categoryId, state.copy(
                            isPaused = false,
                            lastPauseTime = 0L,
                            pausedDuration = state.pausedDuration + pauseDuration,
                        ))
                    }
                }
            }
            1 -> {
                // refreshIfPending on the next line runs without waiting for this coroutine.
                viewModel.viewModelScope.launch { viewModel.refreshData() }
                viewModel.refreshIfPending()
            }
            // Hides the timer dialog and marks a running summary timer as running in the
            // background; mode 14 reverses the flag.
            2 -> {
                viewModel.timerDialogVisible.value = false
                val categoryId = viewModel.selectedCategory.value?.id
                if (categoryId != null) {
                    val state = viewModel.getSummaryState(categoryId)
                    if (state.isRunning) {
                        viewModel.cacheSummary(categoryId, state.copy(isInBackground = true))
                    }
                    Log.d("HomeViewModel", "线下计时进入背景模式: 分类=$categoryId")
                }
            }
            3 -> {
                viewModel.refreshIfPending()
            }
            // Pauses the goal countdown by recording the pause start and cancelling its job;
            // nothing restarts it until mode 5.
            4 -> {
                val categoryId = viewModel.selectedCategory.value?.id
                if (categoryId != null) {
                    Log.d("HomeViewModel", "暂停定时计时: 分类=$categoryId")
                    val config = viewModel.getGoalConfig(categoryId)
                    val updatedConfig = config.copy(
                        isPaused = true,
                        lastPauseTime = System.currentTimeMillis(),
                    )
                    config.job?.cancel()
                    viewModel.applyDetailState(categoryId, updatedConfig)
                }
            }
            5 -> {
                val categoryId = viewModel.selectedCategory.value?.id
                if (categoryId != null) {
                    Log.d("HomeViewModel", "继续定时计时: 分类=$categoryId")
                    val config = viewModel.getGoalConfig(categoryId)
                    // Pause time counts only for a paused config with a recorded start, so
                    // resuming an unpaused one adds 0.
                    val pauseDuration = if (config.isPaused && config.lastPauseTime > 0) {
                        System.currentTimeMillis() - config.lastPauseTime
                    } else 0L
                    val updatedConfig = config.copy(
                        isPaused = false,
                        pausedDuration = config.pausedDuration + pauseDuration,
                        lastPauseTime = 0L,
                    )
                    viewModel.applyDetailState(categoryId, updatedConfig)
                    // Cancelling before launching keeps this path from leaving the previous
                    // countdown job running beside the new one.
                    config.job?.cancel()
                    val job = viewModel.viewModelScope.launch { viewModel.runCountdown(categoryId) }
                    // Re-reads the stored config rather than reusing updatedConfig, so anything
                    // stored since then is kept and only the job reference is added.
                    viewModel.applyDetailState(categoryId, viewModel.getGoalConfig(categoryId).copy(job = job))
                }
            }
            6 -> {
                // The stop runs in a coroutine; refreshIfPending is called at once, not after it
                // finishes.
                viewModel.viewModelScope.launch { StopTimingLambda(viewModel)() }
                viewModel.refreshIfPending()
            }
            // Goal-config counterpart of mode 2 that also clears weeklyFlow; mode 15 reverses the
            // background flag.
            7 -> {
                viewModel.weeklyFlow.value = false
                viewModel.timerDialogVisible.value = false
                val categoryId = viewModel.selectedCategory.value?.id
                if (categoryId != null) {
                    val state = viewModel.getGoalConfig(categoryId)
                    if (state.isRunning) {
                        viewModel.applyDetailState(categoryId, state.copy(isInBackground = true))
                    }
                }
            }
            8 -> viewModel.detailGoalState.value = false
            9 -> viewModel.viewModelScope.launch { HomePullRefreshLambda(viewModel)(this) }
            10 -> viewModel.viewModelScope.launch { viewModel.showRewardDialog() }
            11 -> viewModel.viewModelScope.launch { ShowPunishDialogJob(viewModel).run() }
            12 -> viewModel.viewModelScope.launch { YesterdayDetailLoader(viewModel).load() }
            13 -> {
                val categoryId = viewModel.selectedCategory.value?.id
                if (categoryId != null) {
                    val summaryState = viewModel.getSummaryState(categoryId)
                    val goalState = viewModel.getGoalConfig(categoryId)
                    // The summary state is checked first, so 0 wins when both run and the index is
                    // left unchanged when neither does; the dialog opens even with no category
                    // selected.
                    viewModel.rewardIndexState.value = when {
                        summaryState.isRunning -> 0
                        goalState.isRunning -> 1
                        else -> viewModel.rewardIndexState.value
                    }
                }
                viewModel.timerDialogVisible.value = true
            }
            14 -> {
                val categoryId = viewModel.selectedCategory.value?.id
                if (categoryId != null) {
                    val state = viewModel.getSummaryState(categoryId)
                    // Unlike mode 2, the flag is written whether or not the timer is running.
                    viewModel.cacheSummary(categoryId, state.copy(isInBackground = false))
                    viewModel.rewardIndexState.value = 0
                    viewModel.timerDialogVisible.value = true
                    Log.d("HomeViewModel", "线下计时退出背景模式: 分类=$categoryId")
                }
            }
            15 -> {
                val categoryId = viewModel.selectedCategory.value?.id
                if (categoryId != null) {
                    val state = viewModel.getGoalConfig(categoryId)
                    viewModel.applyDetailState(categoryId, state.copy(isInBackground = false))
                    viewModel.rewardIndexState.value = 1
                    viewModel.timerDialogVisible.value = true
                }
            }
            16 -> viewModel.offlineTimerFlag.value = false
            17 -> viewModel.viewModelScope.launch { viewModel.startOfflineTimer() }
            else -> {
                // Every mode outside 0 to 17 pauses the offline timer; the pause start is recorded
                // only for a running, unpaused state, so mode 0 can add the gap later.
                val category = viewModel.selectedCategory.value
                if (category != null) {
                    val categoryId = category.id
                    Log.d("HomeViewModel", "暂停线下计时: 分类=${category.name}")
                    OfflineTimerService.pauseTimer(viewModel.context)
                    val state = viewModel.getSummaryState(categoryId)
                    if (state.isRunning && !state.isPaused) {
                        viewModel.cacheSummary(categoryId, state.copy(
                            isPaused = true,
                            lastPauseTime = System.currentTimeMillis(),
                        ))
                    }
                }
            }
        }
    }
}
