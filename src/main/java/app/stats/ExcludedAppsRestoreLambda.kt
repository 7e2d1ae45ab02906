/*
 * Clears one package's excluded flag through AppCategoryUpdater and the view model's DAO, then
 * reloads the excluded-app list; any exception is logged and swallowed.
 */
package app.stats

import app.category.AppCategoryUpdater
import com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel
import kotlinx.coroutines.CoroutineScope

class ExcludedAppsRestoreLambda(
    private val packageName: String,
    private val viewModel: ExcludedAppsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            android.util.Log.d("ExcludedAppsViewModel", "恢复应用: $packageName")
            val dao = viewModel.appInfoRepository.dao
            AppCategoryUpdater.setAppExcluded(dao, packageName, false)
            android.util.Log.d("ExcludedAppsViewModel", "应用恢复成功: $packageName")
            
            // Reached only when the write succeeded, so a failed restore leaves the list as it
            // was.
            viewModel.reloadExcludedApps()
        } catch (e: Exception) {
            android.util.Log.e("ExcludedAppsViewModel", "恢复应用失败: ${e.message}", e)
        }
    }
}
