/*
 * Implements the app debug page's actions as suspend functions over DebugAppsViewModel. The load
 * action delegates to DebugAppsLoader, and the refresh action reloads the selected date and the
 * last 7 days. Sync, clear and reset change the app table through appInfoDao. These three log and
 * swallow their errors and then always reload, so the list shows whatever was written before a
 * failure.
 */
package com.oblatia.app.ui.debug.viewmodel

import android.util.Log
import app.debug.coroutines.DebugAppsLoader
import com.oblatia.app.service.AppInfoService
import com.oblatia.app.utils.AppCategoryUtils
import coroutines.RecentUsageLoader
import coroutines.SelectedDateUsageLoader
import kotlinx.coroutines.CoroutineScope

// 应用调试页的五个按钮（DebugAppsActions 0..4）。

/** 0：重新读取应用表。 */
class DebugAppsLoadCoroutine(private val viewModel: DebugAppsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DebugAppsLoader(viewModel)(scope)
}

/** 1：重新读取所选日期和最近 7 天的使用数据。 */
class DebugAppsRefreshCoroutine(private val viewModel: DebugAppsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // selectedDate must hold a String here; the selected date is loaded before the 7-day
        // range.
        SelectedDateUsageLoader(viewModel, viewModel.selectedDate.value as String)(scope)
        RecentUsageLoader(viewModel, 7)(scope)
    }
}

/** 2：把新安装的应用归类后写入应用表，再重新读取。 */
class DebugAppsSyncCoroutine(private val viewModel: DebugAppsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val added = syncInstalledApps(viewModel)
            Log.d("DebugAppsViewModel", "同步完成，新增 $added 个应用")
        } catch (e: Exception) {
            Log.e("DebugAppsViewModel", "同步应用失败", e)
        }
        DebugAppsLoader(viewModel)(scope)
    }
}

/** 3：清空应用表。 */
class DebugAppsClearCoroutine(private val viewModel: DebugAppsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            clearApps(viewModel)
        } catch (e: Exception) {
            Log.e("DebugAppsViewModel", "清空应用失败", e)
        }
        DebugAppsLoader(viewModel)(scope)
    }
}

/** 4：清空应用表后重新同步已安装应用。 */
class DebugAppsResetCoroutine(private val viewModel: DebugAppsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            clearApps(viewModel)
            // If clearing throws, syncing is skipped; if syncing fails partway, the apps inserted
            // so far stay in the table.
            syncInstalledApps(viewModel)
        } catch (e: Exception) {
            Log.e("DebugAppsViewModel", "重置应用失败", e)
        }
        DebugAppsLoader(viewModel)(scope)
    }
}

private suspend fun clearApps(viewModel: DebugAppsViewModel) {
    // Deletes row by row, with one call per stored package name.
    viewModel.appInfoDao.getAll().forEach { viewModel.appInfoDao.deleteByPackageName(it.packageName) }
}

private suspend fun syncInstalledApps(viewModel: DebugAppsViewModel): Int {
    val service = AppInfoService(viewModel.context, AppCategoryUtils(viewModel.appCategoryDao))
    var added = 0
    service.getInstalledApps().forEach { app ->
        if (viewModel.appInfoDao.findByPackageName(app.packageName) == null) {
            viewModel.appInfoDao.insert(app)
            added++
        }
    }
    return added
}
