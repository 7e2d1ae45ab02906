/*
 * Flags loading, loads the repository, starts reward loading and reward-text sync in the caller's
 * scope, then clears the flag.
 */
package app.stats

import com.google.android.gms.internal.ads.yz
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 加载并同步目标达成奖罚相关数据
suspend fun CoroutineScope.loadGoalData(viewModel: GoalRewardPunishmentViewModel) {
    viewModel.loadingState.value = true
    try {
        viewModel.repository.load()
        launch { viewModel.loadGoalRewards() }
        launch { syncRewardTextJob(viewModel) }
        // The launched jobs are not awaited, so this fixed pause is all that comes before the flag
        // is cleared.
        delay(500)
    } catch (e: Exception) {
        yz.t(e, StringBuilder("加载数据失败: "), "GoalViewModel", e)
    }
    viewModel.loadingState.value = false
}
