package app.debug.coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel

class DebugAppsLoader(private val viewModel: DebugAppsViewModel) {
    suspend fun run() {
        viewModel.mutableLoading.value = true
        try {
            val apps = viewModel.appInfoDao.getAll()
            viewModel.mutableAppList.value = apps
            Log.d("DebugAppsViewModel", "加载了 ${apps.size} 个应用")
        } catch (e: Exception) {
            Log.e("DebugAppsViewModel", "加载应用信息失败", e)
            // On failure the previous list is replaced, not kept.
            viewModel.mutableAppList.value = emptyList()
        } finally {
            // Runs after success or failure, so loading never stays true.
            viewModel.mutableLoading.value = false
        }
    }
}
