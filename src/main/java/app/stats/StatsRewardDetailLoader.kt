/*
 * Builds reward and punishment statistics for StatsViewModel's current category. It adds summaries
 * for yesterday, this week and this month, then a detail entry, and skips any builder that returns
 * null. A missing category, a missing goal or any exception publishes an empty list. loadingState
 * is raised at the start and cleared in every case.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.StatsViewModel

/**
 * 读取当前分类的奖罚目标，并生成昨天、本周、本月以及 buildRewardDetail 的统计，
 * 结果写入 StatsViewModel.detailsState；加载期间 loadingState 为 true。
 */
class StatsRewardDetailLoader(val viewModel: StatsViewModel) {
    suspend fun load() {
        viewModel.loadingState.value = true
        try {
            val category = viewModel.categoryState.value
            if (category == null) {
                viewModel.detailsState.value = emptyList()
                return
            }

            val categoryId = category.id
            val categoryName = category.name
            val goal = viewModel.goalRewardPunishmentDao.getUserGoalById(categoryId)
            if (goal == null) {
                viewModel.detailsState.value = emptyList()
                return
            }

            val data = mutableListOf<RewardPunishmentSummaryData>()
            val yesterday = viewModel.getDateString(-1)

            // Yesterday is wrapped in a one-element list so it goes through the same summary path
            // as the multi-day week and month ranges.
            viewModel.buildRewardSummary("昨天", categoryId, categoryName, listOf(yesterday), goal)?.let { data.add(it) }
            viewModel.buildRewardSummary("本周", categoryId, categoryName, viewModel.getWeekDays(), goal)?.let { data.add(it) }
            viewModel.buildRewardSummary("本月", categoryId, categoryName, viewModel.getMonthDays(), goal)?.let { data.add(it) }
            viewModel.buildRewardDetail(categoryId, categoryName, goal)?.let { data.add(it) }

            // The call order fixes the list order: yesterday, week, month, then detail, minus any
            // nulls.
            viewModel.detailsState.value = data
        } catch (e: Exception) {
            Log.e("StatsViewModel", "加载奖罚详情统计失败", e)
            viewModel.detailsState.value = emptyList()
        } finally {
            // This also runs after the early returns, so loading is cleared when the result is
            // empty.
            viewModel.loadingState.value = false
        }
    }
}
