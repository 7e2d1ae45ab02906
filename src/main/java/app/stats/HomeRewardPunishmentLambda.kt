/*
 * Records a completion percent for yesterday's punishment on the selected category. It updates the
 * stored reward_punishment_user row if one exists, then pushes the percent into the view model's
 * goal, usage and detail state. Errors are logged and swallowed.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class HomeRewardPunishmentLambda(
    private val percent: Int,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // With no selected category, nothing is written and no state changes.
            val currentCategory = viewModel.selectedCategory.value ?: return
            val categoryId = currentCategory.id
            val yesterdayDate = com.oblatia.app.ui.viewmodel.HomeViewModel.getYesterdayDate()

            android.util.Log.d(
                "HomeViewModel",
                "完成昨日惩罚: categoryId=$categoryId, date=$yesterdayDate, percent=$percent%"
            )

            val existingRecord =
                viewModel.rewardPunishmentUserDao.getByCategoryAndDate(categoryId, yesterdayDate)
            if (existingRecord != null) {
                // The done flag is 1 for any positive percent (for example, 40 gives 1) and 0 for
                // zero or a negative value.
                val punishmentCompleted = if (percent > 0) 1 else 0
                viewModel.rewardPunishmentUserDao.updatePunishStatus(
                    catId = categoryId,
                    date = yesterdayDate,
                    percent = percent,
                    done = punishmentCompleted
                )
                android.util.Log.d("HomeViewModel", "已更新reward_punishment_user表的惩罚状态: $percent%")
            } else {
                android.util.Log.d("HomeViewModel", "reward_punishment_user表中没有对应记录，跳过更新")
            }

            // These state updates run even when no row existed, so the UI shows the percent
            // without a stored record.
            viewModel.goalProgressMutable.value = percent > 0

            val usageValue = percent
            viewModel.categoryUsageFlow.value = usageValue

            viewModel.detailGoalState.value = false

            android.util.Log.d("HomeViewModel", "昨日惩罚已完成: $percent%")
        } catch (e: Exception) {
            android.util.Log.e("HomeViewModel", "完成昨日惩罚失败", e)
        }
    }
}
