/*
 * Loads reward and punishment summaries for the selected category into _rewardDetailsState. When a
 * goal exists for the category id, it builds summaries for yesterday, the current week, the
 * current month and the category as a whole, in that order. Any builder that returns null is
 * skipped. A missing goal or any exception publishes an empty list, while no selected category or
 * a null name leaves the state unchanged.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * As an extension lambda, selectedCategory, the DAO and the builders all resolve against the
 * HomeViewModel it runs on.
 */
val loadRewardDetails: suspend HomeViewModel.() -> Unit = {
    try {
        val currentCategory = selectedCategory.value
        if (currentCategory != null) {
            val categoryId = currentCategory.id
            val categoryName = selectedCategory.value?.name

            if (categoryName != null) {
                // 从GoalRewardPunishmentUser表获取目标信息
                val userGoal = goalRewardPunishmentDao.getUserGoalById(categoryId)

                if (userGoal == null) {
                    _rewardDetailsState.value = emptyList()
                } else {
                    val details = mutableListOf<RewardPunishmentSummaryData>()

                    // 昨天统计
                    val calendar = Calendar.getInstance()
                    // Steps the calendar back one day from now, so the formatted date is yesterday
                    // in the default time zone.
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(calendar.time)
                    // Yesterday is passed as a single-element list, the same shape the week and
                    // month summaries take.
                    val yesterdayItem =
                        buildPeriodSummary("昨天", categoryId, categoryName, listOf(yesterday), userGoal)
                    if (yesterdayItem != null) {
                        details.add(yesterdayItem)
                    }

                    // 本周统计
                    val week = getDaysOfWeek()
                    val weekItem =
                        buildPeriodSummary("本周", categoryId, categoryName, week, userGoal)
                    if (weekItem != null) {
                        details.add(weekItem)
                    }

                    // 本月统计
                    val month = getDaysOfMonth()
                    val monthItem =
                        buildPeriodSummary("本月", categoryId, categoryName, month, userGoal)
                    if (monthItem != null) {
                        details.add(monthItem)
                    }

                    // 分类详情项
                    val categoryItem = buildCategorySummary(categoryId, categoryName, userGoal)
                    if (categoryItem != null) {
                        details.add(categoryItem)
                    }

                    _rewardDetailsState.value = details
                }
            }
        }
    } catch (e: Exception) {
        Log.e("HomeViewModel", "加载奖罚详情统计失败", e)
        _rewardDetailsState.value = emptyList()
    }
}
