/*
 * Reads every app record from the view model's DAO into its app list and raises the loading flag
 * for the duration of the read. A failed read leaves an empty list rather than the old one.
 */
package app.debug.coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DebugAppsLoader(private val viewModel: DebugAppsViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableIsLoading.value = true
        try {
            val apps = viewModel.appInfoDao.getAll()
            viewModel.mutableApps.value = apps
            Log.d("DebugAppsViewModel", "加载了 ${apps.size} 个应用")
        } catch (e: Exception) {
            Log.e("DebugAppsViewModel", "加载应用信息失败", e)
            // Any exception, the DAO's included, lands here, so observers see an empty list
            // instead of the previous contents.
            viewModel.mutableApps.value = emptyList<Any>()
        } finally {
            // Placed in finally so the loading flag drops on both success and failure.
            viewModel.mutableIsLoading.value = false
        }
    }
}
