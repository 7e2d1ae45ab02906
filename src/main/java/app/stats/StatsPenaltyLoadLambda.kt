/*
 * Builds a penalty detail for each category that has a user goal, using the usage for the selected
 * period, and publishes the list to penaltiesState while loadingState is true.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.StatsViewModel

suspend fun loadStatsPenaltyDetails(viewModel: StatsViewModel): Any? {
    viewModel.loadingState.value = true
    try {
        val currentPeriod = viewModel.selectedPeriod.value
        // 获取所有分类
        val categories = viewModel.appCategoryDao.getAllCategories()

        val penalties = categories.mapNotNull { category ->
            // 获取该分类的目标设置
            val userGoal = viewModel.goalRewardPunishmentDao.getUserGoalById(category.id)
            // A category with no goal maps to null, so mapNotNull leaves it out.
            if (userGoal != null) {
                // 获取该分类在当前周期的使用量
                val usage = when (currentPeriod) {
                    "总共" -> StatsViewModel.getAllTimeData(viewModel, category.id)
                    "本月" -> StatsViewModel.getMonthData(viewModel)
                    "本周" -> StatsViewModel.getWeekData(viewModel)
                    "昨天" -> listOf(StatsViewModel.getDayData(viewModel, -1))
                    else -> emptyList()
                }

                // For yesterday, one day's data is wrapped in a one-item list. Any period other
                // than the four named ones passes an empty usage list.
                StatsViewModel.buildPenaltyDetail(viewModel, currentPeriod, category.id, category.name, usage, userGoal)
            } else {
                null
            }
        }
        viewModel.penaltiesState.value = penalties
    } catch (e: Exception) {
        android.util.Log.e("StatsViewModel", "加载惩罚详情失败", e)
        // On any exception the list is replaced with an empty one rather than left holding earlier
        // penalties.
        viewModel.penaltiesState.value = emptyList()
    } finally {
        // This runs after both success and failure, so loadingState is reset either way.
        viewModel.loadingState.value = false
    }
    return Unit
}
