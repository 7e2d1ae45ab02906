/*
 * Queries details for every app for today and opens the details dialog under a fixed label.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel

/**
 * 查询当前日期下的所有应用详情，结果放到 appDetailsState，并显示“总使用分类应用详情”对话框。
 */
class ShowAllAppDetailsJob(val viewModel: HomeViewModel) {
    suspend fun run() {
        try {
            val today = viewModel.getTodayDate()
            Log.d("HomeViewModel", "显示所有应用详情对话框")

            val allAppDetails = viewModel.queryAllAppDetails(today)
            viewModel.appDetailsState.value = allAppDetails
            viewModel.labelState.value = "总使用分类应用详情"
            // Visibility is set only after the data and label are assigned, so a failing query
            // leaves the dialog closed.
            viewModel.detailsVisibleState.value = true
            Log.d("HomeViewModel", "所有应用详情查询完成: 找到${allAppDetails.size}个应用")
        } catch (e: Exception) {
            Log.e("HomeViewModel", "显示所有应用详情对话框失败", e)
        }
    }

}
