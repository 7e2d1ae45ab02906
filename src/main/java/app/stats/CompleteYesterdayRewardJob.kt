/*
 * Marks yesterday's reward as completed with the given percent for the category selected in
 * HomeViewModel. It updates the stored reward_punishment_user row only when one exists, then
 * pushes the percent into the view model's flows. No selected category exits before any lookup.
 * Any exception is logged and swallowed.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel

/**
 * 把昨日奖励的完成度写入 reward_punishment_user 表（有对应记录时），并刷新 UI 状态。
 */
class CompleteYesterdayRewardJob(
    val percent: Int,
    val viewModel: HomeViewModel
) {
    suspend fun run() {
        try {
            // With no selected category it returns without touching the DAO or any flow.
            val category = viewModel.selectedCategory.value ?: return
            val categoryId = category.id
            val yesterday = HomeViewModel.getYesterdayDate()

            Log.d("HomeViewModel", "完成昨日奖励: categoryId=$categoryId, date=$yesterday, percent=$percent%")

            val existing = viewModel.rewardPunishmentUserDao.getByCategoryAndDate(categoryId, yesterday)
            if (existing == null) {
                Log.d("HomeViewModel", "reward_punishment_user表中没有对应记录，跳过更新")
            } else {
                viewModel.rewardPunishmentUserDao.updateRewardStatus(
                    categoryId,
                    yesterday,
                    percent,
                    if (percent > 0) 1 else 0
                )
                Log.d("HomeViewModel", "已更新reward_punishment_user表的奖励状态: $percent%")
            }

            // These flows are set even when no row existed, so the UI state changes regardless of
            // the database.
            viewModel.dailyFlow.value = percent > 0
            viewModel.appUsageFlow.value = percent
            viewModel.detailGoalState.value = false
            Log.d("HomeViewModel", "昨日奖励已完成: $percent%")
        } catch (e: Exception) {
            Log.e("HomeViewModel", "完成昨日奖励失败", e)
        }
    }
}
