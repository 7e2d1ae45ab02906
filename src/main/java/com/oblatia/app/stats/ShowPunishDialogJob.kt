package com.oblatia.app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel

// 显示惩罚完成度对话框 (the punishment side of showRewardDialog)
class ShowPunishDialogJob(private val viewModel: HomeViewModel) {
    suspend fun run() {
        try {
            val category = viewModel.selectedCategory.value ?: return
            if (viewModel.yesterdayDetailState.value?.categoryName != category.name) {
                viewModel.calculateYesterdayDetails()
            }
            val punishText = viewModel.yesterdayDetailState.value?.punishmentContent?.takeIf { it.isNotBlank() }
                ?: viewModel.categoryState.value
            viewModel.categoryUsageState.value = false
            viewModel.monthMaxLiveData.value = punishText
            viewModel.monthMinLiveData.value = Regex("^\\d+").find(punishText)?.value?.toIntOrNull()
            viewModel.detailGoalState.value = true
        } catch (e: Exception) {
            Log.e("HomeViewModel", "显示惩罚对话框失败", e)
        }
    }
}
