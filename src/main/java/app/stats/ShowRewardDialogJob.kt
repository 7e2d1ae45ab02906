/*
 * Picks reward text and a count for the selected category's dialog, recomputing yesterday's
 * details first when they are missing or belong to another category, then sets the dialog state
 * fields.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel

// 显示奖励完成度对话框
suspend fun HomeViewModel.showRewardDialog() {
    try {
        // Without a selected category the function returns before touching any state.
        val categoryId = selectedCategory.value?.id ?: return
        val detailData = yesterdayDetailState.value
        if (detailData == null || detailData.categoryName != selectedCategory.value?.name) {
            Log.d(
                "HomeViewModel",
                "需要重新计算昨日详细数据，当前分类: ${selectedCategory.value?.name}"
            )
            calculateYesterdayDetails()
        }
        val yesterdayDetail = yesterdayDetailState.value
        // If the detail is absent or its reward content is blank, the text falls back to
        // appUsageState's value.
        val rewardText = if (yesterdayDetail != null && yesterdayDetail.rewardContent.isNotBlank()) {
            yesterdayDetail.rewardContent.also {
                Log.d("HomeViewModel", "使用昨日详细数据的奖励文本: $it")
            }
        } else {
            Log.d("HomeViewModel", "使用当前状态的奖励文本: ${appUsageState.value}")
            appUsageState.value
        }
        val rewardCount = parseRewardCount()
        categoryUsageState.value = true
        // The text and the count go into monthMaxLiveData and monthMinLiveData, as those fields
        // stand.
        monthMaxLiveData.value = rewardText
        monthMinLiveData.value = rewardCount
        detailGoalState.value = true
        Log.d(
            "HomeViewModel",
            "显示奖励完成度对话框: $rewardText, 从昨日详细数据计算数量: $rewardCount"
        )
    } catch (e: Exception) {
        Log.e("HomeViewModel", "显示奖励对话框失败", e)
    }
}
