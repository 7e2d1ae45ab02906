package app.stats

import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel

/** 把已加载的各分类奖罚开关同步到 categoryRewardState。 */
suspend fun syncRewardTextJob(viewModel: GoalRewardPunishmentViewModel) {
    viewModel._goalRewardState.collect { viewModel.categoryRewardState.value = it.rewards }
}
