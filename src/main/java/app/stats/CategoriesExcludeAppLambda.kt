/*
 * Sets one package's excluded flag to true through AppCategoryUpdater and the view model's DAO,
 * then refreshes the view model; failures are logged, not rethrown.
 */
package app.stats

import app.category.AppCategoryUpdater
import com.oblatia.app.ui.viewmodel.CategoriesViewModel
import kotlinx.coroutines.CoroutineScope

class CategoriesExcludeAppLambda(
    private val packageName: String,
    private val viewModel: CategoriesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            android.util.Log.d("CategoriesViewModel", "手动排除应用: $packageName")
            val dao = viewModel.appInfoRepository.dao
            AppCategoryUpdater.setAppExcluded(dao, packageName, true)
            android.util.Log.d("CategoriesViewModel", "应用排除成功: $packageName")
            
            // Runs only after the write returns; if setAppExcluded throws, no refresh happens.
            viewModel.refresh()
        } catch (e: Exception) {
            android.util.Log.e("CategoriesViewModel", "排除应用失败: ${e.message}", e)
        }
    }
}
