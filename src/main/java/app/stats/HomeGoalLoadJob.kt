/*
 * Loads a category's stored goal into the home screen states, converting minutes to seconds, and
 * then queries yesterday's reward state. If no goal exists, or the lookup throws, it falls back to
 * a 7200-second goal with type 0 and localized default reward and punishment texts.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.utils.DefaultValueLocalizer

suspend fun HomeViewModel.loadCategoryGoal(categoryId: Int) {
    try {
        // 📝 查询用户目标设置
        val goal = goalRewardPunishmentDao.getUserGoalById(categoryId)

        if (goal != null) {
            // 找到了用户设置的目标
            summaryState.value = goal.dailyGoalMin * 60
            dateInputState.value = goal.conditionType

            // This query runs only when a goal exists; both fallback paths skip it.
            queryYesterdayRewardState(categoryId, conditionFlow())

            Log.d("HomeViewModel", "分类 $categoryId 的目标时间: ${goal.dailyGoalMin}分钟 = ${summaryState.value}秒, 类型: ${goal.conditionType}")
        } else {
            // 7200 seconds is a 120-minute default.
            summaryState.value = 7200
            dateInputState.value = 0
            // The texts are replaced only when blank or still holding the default item, so text
            // computed elsewhere is not overwritten.
            if (appUsageState.value.isBlank() || appUsageState.value.contains("薯片")) {
                appUsageState.value = DefaultValueLocalizer.localizeRewardText(1, context, "薯片", "包")
            }
            if (categoryState.value.isBlank() || categoryState.value.contains("俯卧撑")) {
                categoryState.value = DefaultValueLocalizer.localizePunishmentText(30, context, "俯卧撑", "个")
            }
            Log.w("HomeViewModel", "⚠️ 分类 $categoryId 没有找到目标，使用默认值2小时，类型0(娱乐类)")
            Log.w("HomeViewModel", "  当前奖惩文本: reward='${appUsageState.value}', punish='${categoryState.value}'")
            Log.w("HomeViewModel", "  避免覆盖已有的正确计算结果")
        }
    } catch (e: Exception) {
        Log.e("HomeViewModel", "❌ 查询分类目标失败: ${e.message}", e)
        // This is the same fallback as the missing-goal branch, so a query error still leaves
        // usable defaults.
        summaryState.value = 7200
        dateInputState.value = 0
        if (appUsageState.value.isBlank() || appUsageState.value.contains("薯片")) {
            appUsageState.value = DefaultValueLocalizer.localizeRewardText(1, context, "薯片", "包")
        }
        if (categoryState.value.isBlank() || categoryState.value.contains("俯卧撑")) {
            categoryState.value = DefaultValueLocalizer.localizePunishmentText(30, context, "俯卧撑", "个")
        }
        Log.e("HomeViewModel", "  异常时当前奖惩文本: reward='${appUsageState.value}', punish='${categoryState.value}'")
        Log.e("HomeViewModel", "  避免覆盖已有的正确计算结果")
    }
}
