/*
 * Resolves a category, queries its app details for today through the view model, then writes the
 * list, a title and the dialog flag into the view model's state; any exception is only logged.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel

class AppDetailDialogLoader(
    private val categoryId: Int?,
    private val viewModel: HomeViewModel,
    private val title: String?
) {


    suspend fun run() {
        try {
            // 优先使用传入的categoryId，如果没有则使用当前选中的分类
            val finalCategoryId = categoryId ?: (viewModel.selectedCategory.value?.id ?: return)
            val finalCategoryName = title ?: viewModel.selectedCategory.value?.name ?: "应用详情"
            val date = viewModel.getTodayDate()

            Log.d("HomeViewModel", "显示应用详情对话框: categoryId=$finalCategoryId, categoryName=$finalCategoryName")

            // 先查询应用详情，再显示对话框
            val appDetails = viewModel.queryAppDetails(finalCategoryId, date)

            viewModel.appDetailsState.value = appDetails
            viewModel.appDetailTitle.value = "${finalCategoryName}分类应用详情"

            // The flag is set last, so the list and title are already in place when it turns true.
            viewModel.showAppDetailDialog.value = true

            Log.d("HomeViewModel", "应用详情查询完成: 找到${appDetails.size}个应用")
            Log.d(
                "HomeViewModel",
                "对话框状态已设置: showAppDetailDialog = true, title = ${viewModel.appDetailTitle.value}"
            )
        } catch (e: Exception) {
            Log.e("HomeViewModel", "显示应用详情对话框失败", e)
        }
    }


}
