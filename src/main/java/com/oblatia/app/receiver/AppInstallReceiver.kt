/*
 * Keeps the user app table in step with package broadcasts. On ADDED it inserts a categorized row
 * for a new launchable app or re-enables tracking of a known one; on REMOVED it keeps the row but
 * stops tracking; on REPLACED it refreshes only the version fields. The work runs on an IO
 * coroutine while goAsync holds the broadcast open.
 */
package com.oblatia.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.di.ApplicationComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 接收应用安装、卸载与更新的广播：新装的应用归类后写入用户应用表，卸载的应用标记为不再统计
 * （保留其分类，历史记录仍可归类），更新的应用刷新版本信息。
 */
class AppInstallReceiver : BroadcastReceiver() {

    /**
     * The singleton component implements this entry point; it declares no accessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppInstallReceiverEntryPoint

    override fun onReceive(context: Context, intent: Intent) {
        // The data URI has the form package:<name>, so its scheme-specific part is the package
        // name; a broadcast without data is ignored.
        val packageName = intent.data?.schemeSpecificPart ?: return
        // An update sends REMOVED and ADDED with EXTRA_REPLACING, then REPLACED
        val replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
        // The entry point declares nothing; the cast to ApplicationComponent is what gives access
        // to the DAO and the AppInfoService provider.
        val component = EntryPointAccessors.fromApplication(context, AppInstallReceiverEntryPoint::class.java) as ApplicationComponent
        val dao = ApplicationComponent.getAppInfoDao(component)
        val appInfoService = component.appInfoServiceProvider.get()
        // goAsync lets onReceive return while the coroutine runs; finish in the finally block
        // releases the broadcast even when a step throws.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val existing = dao.findByPackageName(packageName)
                val now = System.currentTimeMillis()
                when (intent.action) {
                    // The ADDED and REMOVED halves of an update carry EXTRA_REPLACING and are
                    // skipped, so an update neither re-inserts nor untracks the app.
                    Intent.ACTION_PACKAGE_ADDED -> if (!replacing) {
                        if (existing == null) {
                            // Only apps with a launcher entry are listed, as in the installed-app scan
                            if (context.packageManager.getLaunchIntentForPackage(packageName) != null) {
                                appInfoService.createAppInfo(packageName)?.let { dao.insert(it) }
                                Log.d("AppInstallReceiver", "新安装应用已归类: $packageName")
                            }
                        } else if (!existing.isTracked) {
                            // A reinstalled app keeps its earlier category and createdAt; only
                            // isTracked and updatedAt change.
                            dao.insert(existing.copy(isTracked = true, updatedAt = now))
                        }
                    }
                    Intent.ACTION_PACKAGE_REMOVED -> if (!replacing && existing != null) {
                        dao.insert(existing.copy(isTracked = false, updatedAt = now))
                        Log.d("AppInstallReceiver", "应用已卸载: $packageName")
                    }
                    // Copying only versionName and versionCode from a fresh read keeps the stored
                    // category and tracking flags.
                    Intent.ACTION_PACKAGE_REPLACED -> if (existing != null) {
                        appInfoService.createAppInfo(packageName)?.let {
                            dao.insert(existing.copy(versionName = it.versionName, versionCode = it.versionCode, updatedAt = now))
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("AppInstallReceiver", "处理应用变更失败: $packageName", e)
            } finally {
                pending.finish()
            }
        }
    }
}
