/*
 * Fills the debug view model's states with stored usage summaries, reward and punishment records,
 * and app categories, each summary and reward list re-sorted newest first. Six summary and reward
 * lists are loaded: daily, weekly and monthly summaries, then weekly, monthly and daily rewards,
 * followed by categories. A loading flag brackets the whole sequence. It is set before the first
 * query and cleared in finally, whether the loads succeed or throw.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel

class DebugSummaryLoadLambda(
    private val viewModel: DebugSummaryTablesViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        try {
            // 加载日汇总数据
            val dailySummaries = viewModel.summaryUsageDao.getAllSortedByUpdate()
            // The list is re-sorted by date descending, so table order does not depend on the
            // order the DAO returns.
            viewModel.dailySummaryState.value = dailySummaries.sortedByDescending { it.date }
            Log.d("DebugSummaryTablesViewModel", "加载日汇总数据: ${dailySummaries.size} 条")
            
            // 加载周汇总数据
            val weeklySummaries = viewModel.summaryUsageDao.getAllWeeks()
            viewModel.weeklySummaryState.value = weeklySummaries.sortedByDescending { it.weekStartDate }
            Log.d("DebugSummaryTablesViewModel", "加载周汇总数据: ${weeklySummaries.size} 条")
            
            // 加载月汇总数据
            val monthlySummaries = viewModel.summaryUsageDao.getAllMonths()
            viewModel.monthlySummaryState.value = monthlySummaries.sortedByDescending { it.month }
            Log.d("DebugSummaryTablesViewModel", "加载月汇总数据: ${monthlySummaries.size} 条")
            
            // 加载周奖罚数据
            val weekRewards = viewModel.rewardPunishmentWeekDao.getAllWeekRewards()
            viewModel.weekRewardState.value = weekRewards.sortedByDescending { it.weekStartDate }
            Log.d("DebugSummaryTablesViewModel", "加载周奖罚数据: ${weekRewards.size} 条")
            
            // 加载月奖罚数据
            val monthRewards = viewModel.rewardPunishmentMonthDao.getAllMonthRewards()
            viewModel.monthRewardState.value = monthRewards.sortedByDescending { it.yearMonth }
            Log.d("DebugSummaryTablesViewModel", "加载月奖罚数据: ${monthRewards.size} 条")

            // 加载日奖罚数据
            val dayRewards = viewModel.rewardPunishmentUserDao.getAllDayRewards()
            viewModel.dayRewardState.value = dayRewards.sortedByDescending { it.date }
            Log.d("DebugSummaryTablesViewModel", "加载日奖罚数据: ${dayRewards.size} 条")
            // 加载app分类数据
            val allcategory = viewModel.appCategoryDao.getAllCategories()
            // Categories are published in the order the DAO returns them, unlike the sorted lists
            // above.
            viewModel.categoriesState.value = allcategory
            Log.d("DebugSummaryTablesViewModel", "加载分类数据: ${allcategory.size} 个分类")

            
        } catch (e: Exception) {
            Log.e("DebugSummaryTablesViewModel", "加载数据失败", e)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
