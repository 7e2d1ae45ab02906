/*
 * Builds yesterday's summary for the selected category from the DAOs: online and offline usage
 * seconds, the goal, and the goal-met and done flags stored for yesterday's date. Either the
 * reward or the punishment text is chosen from the goal-met flag, then the result goes to
 * yesterdayDetailState and yesterdayVisibleState is set to true. With no selected category it
 * returns early and changes neither state; any exception is logged.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel

// 获取昨日详细数据
class YesterdayDetailLoader(private val viewModel: HomeViewModel) {

    suspend fun load() {
        try {
            // 只获取当前选中分类的昨日详细数据
            val selectedCategory = viewModel.selectedCategory.value ?: return
            val categoryId = selectedCategory.id

            val categoryName = viewModel.selectedCategory.value?.name ?: ""

            // 计算昨日日期
            val yesterdayDate = HomeViewModel.yesterdayDateKey()

            // 获取线上使用时间
            val realUsageSeconds = viewModel.dailyUsageDao.getTotalDuration(categoryId, 0, yesterdayDate) ?: 0
            // 获取线下使用时间
            val virtualUsageSeconds = viewModel.dailyUsageDao.getTotalDuration(categoryId, 1, yesterdayDate) ?: 0

            val goal = viewModel.goalRewardPunishmentDao.getUserGoalById(categoryId)
            // Goal minutes become seconds, e.g. a dailyGoalMin of 90 gives 5400; a missing goal
            // gives 0.
            val goalTimeSeconds = goal?.dailyGoalMin?.times(60) ?: 0

            // 详细数据检查日志
            Log.d("HomeViewModel", "=== 昨日详细数据调试 ===")
            Log.d("HomeViewModel", "查询日期: $yesterdayDate")
            Log.d("HomeViewModel", "categoryId=$categoryId, categoryName=$categoryName")
            Log.d("HomeViewModel", "realUsageSeconds=$realUsageSeconds, virtualUsageSeconds=$virtualUsageSeconds")
            Log.d("HomeViewModel", "goal=$goal")
            // Dividing by 3600.0 keeps the fraction, so 5400 seconds logs as 1.5h.
            Log.d("HomeViewModel", "goalSeconds=$goalTimeSeconds (${goalTimeSeconds/3600.0}h)")

            if (goal != null) {
                Log.d("HomeViewModel", "dailyGoalMin=${goal.dailyGoalMin}, conditionType=${goal.conditionType}")
                Log.d("HomeViewModel", "rewardText=${goal.rewardText}, punishText=${goal.punishText}")
                Log.d("HomeViewModel", "rewardNumber=${goal.rewardNumber}, punishNumber=${goal.punishNumber}")
                Log.d("HomeViewModel", "数据库中dailyGoalMin=${goal.dailyGoalMin}分钟，转换为秒=${goal.dailyGoalMin * 60}秒，转换为小时=${goal.dailyGoalMin / 60.0}小时")
            } else {
                Log.w("HomeViewModel", "⚠️ 未找到分类${categoryId}(${categoryName})的目标配置！这可能是Target Time显示0.0h的原因")
            }

            // 从数据库获取昨日奖惩状态和完成状态
            val rewardPunishment = viewModel.rewardPunishmentUserDao.getByCategoryAndDate(categoryId, yesterdayDate)

            // 基于数据库记录判断完成状态，而不是实时计算
            val isCompleted = rewardPunishment?.isGoalMet == 1
            // Like isCompleted, these flags are false when no record exists for that date or when
            // the field holds any value other than 1.
            val isRewardDone = rewardPunishment?.rewardDone == 1
            val isPunishDone = rewardPunishment?.punishDone == 1

            // Both texts stay empty without a goal; otherwise only the one matching isCompleted
            // gets filled.
            var rewardText = ""
            var punishText = ""

            if (goal != null) {
                // Online and offline seconds are summed, e.g. 1800 + 600 = 2400, and passed to the
                // text calculators with the goal seconds and condition type.
                val totalUsageSeconds = realUsageSeconds + virtualUsageSeconds

                // 完成状态调试日志
                Log.d("HomeViewModel", "totalUsageSeconds=$totalUsageSeconds, goalMet=$isCompleted")

                // 不管目标是否完成，都显示一条内容
                if (isCompleted) {
                    // 目标完成，显示奖励
                    rewardText = viewModel.calculateRewardText(categoryId, totalUsageSeconds, goalTimeSeconds, goal.rewardText, goal.conditionType)
                    Log.d("HomeViewModel", "目标已完成，奖励内容: $rewardText")
                } else {
                    // 目标未完成，显示惩罚
                    punishText = viewModel.calculatePunishmentText(categoryId, totalUsageSeconds, goalTimeSeconds, goal.punishText, goal.conditionType)
                    Log.d("HomeViewModel", "目标未完成，惩罚内容: $punishText")
                }
            }

            // 更新状态
            viewModel.yesterdayDetailState.value = YesterdayDetailData(
                realUsageSeconds,
                virtualUsageSeconds,
                goalTimeSeconds,
                categoryName,
                isCompleted,
                rewardText,
                punishText,
                isRewardDone,
                isPunishDone
            )
            // The detail state is assigned first, so by the time visibility becomes true it
            // already holds this load's values.
            viewModel. yesterdayVisibleState.value = true

            Log.d("HomeViewModel", "显示昨日详细数据: 线上${realUsageSeconds}s, 线下${virtualUsageSeconds}s, 目标${goalTimeSeconds}s, 完成${isCompleted}")

        } catch (e: Exception) {
            Log.e("HomeViewModel", "获取昨日详细数据失败", e)
        }
    }
}
