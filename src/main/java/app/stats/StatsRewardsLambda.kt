/*
 * Builds a reward and punishment entry for every category and publishes the list to rewardsState.
 * Each entry combines the category's toggle, its stored goal texts and its completion for the
 * period in rewardsPeriod into two scores, plus an emoji and colour from CategoryUtils. The
 * loading flag is set while this runs.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.StatsViewModel
import com.oblatia.app.utils.CategoryUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class StatsRewardsLambda(
    private val viewModel: StatsViewModel
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.loading.value = true
        try {
            val categories = viewModel.categoryDao.getAllCategories()
            val keyword = viewModel.rewardsPeriod.value
            val rewardList = java.util.ArrayList<CategoryRewardPunishmentData>()
            // A category missing from this map is treated as enabled.
            val statusMap = viewModel.appInfoRepository.getCategoryRewardToggles()
            for (category in categories) {
                val categoryId = category.id
                val isGoalEnabled = statusMap[categoryId] ?: true
                // A null goal makes both texts null, so both sides count as empty.
                val goal = viewModel.goalRewardPunishmentDao.getUserGoalById(categoryId)
                val reward = goal?.rewardText
                val punishment = goal?.punishText
                val rewardEmpty = reward == null || reward.isBlank()
                val punishEmpty = punishment == null || punishment.isBlank()
                // -1 stays only for disabled categories, keeping them apart from scored goals and
                // from the -2 empty marker.
                var rewardValue = -1.0f
                var punishValue = -1.0f
                if (isGoalEnabled) {
                    // Completion for the selected period; any other period counts as zero
                    val completion = when (keyword) {
                        "今日" -> viewModel.getTodayCompletion(categoryId)
                        "昨日" -> viewModel.getYesterdayCompletion(categoryId)
                        "本周" -> viewModel.getThisWeekCompletion(categoryId)
                        "本月" -> viewModel.getThisMonthCompletion(categoryId)
                        else -> Pair(0.0f, 0.0f)
                    }
                    // For example, if the period returns (0.6, 0.3) and the punishment text is
                    // blank, the entry ends as reward 0.6 and punishment -2.
                    rewardValue = completion.first
                    punishValue = completion.second
                    // -2 marks a goal without reward or punishment text
                    if (rewardEmpty) rewardValue = -2.0f
                    if (punishEmpty) punishValue = -2.0f
                }
                val categoryInfo = CategoryUtils.getCategoryStyle(category.name)
                val emoji = categoryInfo.component1()
                val color = categoryInfo.component2().value.toLong()
                rewardList.add(
                    CategoryRewardPunishmentData(
                        category,
                        rewardValue,
                        punishValue,
                        emoji,
                        color
                    )
                )
            }
            // The list is published once, after the loop, so a failure part-way through yields an
            // empty list, never a partial one.
            viewModel.rewardsState.value = rewardList
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it still propagates instead of being logged as a load
            // failure.
            throw e
        } catch (e: Exception) {
            Log.e("StatsViewModel", "加载奖罚完成数据失败", e)
            viewModel.rewardsState.value = emptyList()
        } finally {
            // Cleared on success, failure and cancellation alike.
            viewModel.loading.value = false
        }
    }
}
