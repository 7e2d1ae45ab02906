/*
 * Loads the excluded apps from the repository's DAO into the view model, sorted by app name, with
 * the loading flag raised for the duration of the query.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel
import kotlinx.coroutines.CoroutineScope

class ExcludedAppsLoadLambda(
    private val viewModel: ExcludedAppsViewModel
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.isLoading.value = true
        try {
            val apps = viewModel.appInfoRepository.dao.getExcludedApps()
            viewModel.excludedApps.value = apps.sortedBy { it.appName }
            Log.d("ExcludedAppsViewModel", "加载到 ${apps.size} 个排除应用")
        } catch (e: Exception) {
            Log.e("ExcludedAppsViewModel", "加载排除应用失败: ${e.message}", e)
            // Any failure clears the list rather than leaving the previous entries in place.
            viewModel.excludedApps.value = emptyList()
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
