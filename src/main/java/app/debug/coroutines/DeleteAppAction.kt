/*
 * Removes an app's stored record by package name and reloads the view model's app list, logging
 * any exception instead of rethrowing it.
 */
package app.debug.coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel

suspend fun DeleteAppAction(viewModel: DebugAppsViewModel, packageName: String) {
    try {
        viewModel.appInfoDao.deleteByPackageName(packageName)

        // Runs only after the delete succeeds; a throw from the delete skips this reload.
        viewModel.loadApps()

        Log.d("DebugAppsViewModel", "已删除应用: $packageName")
    } catch (e: Exception) {
        Log.e("DebugAppsViewModel", "删除应用失败: $packageName", e)
    }
}
