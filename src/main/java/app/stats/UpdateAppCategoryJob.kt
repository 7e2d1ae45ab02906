/*
 * Assigns a package to a category through AppCategoryUpdater with the repository's DAO; failures
 * are only logged with their message.
 */
package app.stats

import android.util.Log
import app.category.AppCategoryUpdater
import com.oblatia.app.ui.viewmodel.CategoriesViewModel

// 更新应用分类
suspend fun CategoriesViewModel.updateAppCategory(packageName: String, categoryId: Int) {
    try {
        AppCategoryUpdater.setAppCategory(appInfoRepository.dao, packageName, categoryId)
    } catch (e: Exception) {
        Log.e("CategoriesViewModel", "更新应用分类失败: ${e.message}")
    }
}
