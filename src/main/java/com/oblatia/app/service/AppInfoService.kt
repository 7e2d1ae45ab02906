/*
 * Turns installed packages into AppInfoEntity rows. getInstalledApps lists the launchable
 * packages. createAppInfo reads one package's info, asks AppCategoryUtils for a category id from
 * the package name and the system category, and builds the row through the PackageManager helpers
 * below.
 */
package com.oblatia.app.service

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.utils.AppCategoryUtils

/**
 * 读取已安装应用，并按分类规则归入用户分类
 */
class AppInfoService(private val context: Context, private val appCategoryUtils: AppCategoryUtils) {

    /**
     * 可从桌面启动的已安装应用（不含本应用）
     */
    suspend fun getInstalledApps(): List<AppInfoEntity> {
        val packageManager = context.packageManager
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // One package can have several launcher activities, hence distinct; this app's own package
        // is left out.
        val packageNames = packageManager.queryIntentActivities(launcherIntent, 0)
            .map { it.activityInfo.packageName }
            .distinct()
            .filter { it != context.packageName }
        // Packages that vanish between the query and the read give null and are dropped.
        val apps = packageNames.mapNotNull { createAppInfo(it) }
        Log.d("AppInfoService", "扫描到已安装应用: ${apps.size}")
        return apps
    }

    /**
     * 按包名读取应用信息并归类；未安装时返回 null
     */
    suspend fun createAppInfo(packageName: String): AppInfoEntity? {
        val packageInfo = context.packageManager.packageInfoOrNull(packageName) ?: return null
        // A missing applicationInfo is passed on as CATEGORY_UNDEFINED.
        val category = packageInfo.applicationInfo?.category ?: ApplicationInfo.CATEGORY_UNDEFINED
        val categoryId = appCategoryUtils.getCategoryIdForApp(packageName, category)
        return context.packageManager.appInfoEntity(packageInfo, categoryId)
    }
}

/**
 * Turns the not-found exception into null, so callers can return early with the elvis operator.
 */
internal fun PackageManager.packageInfoOrNull(packageName: String): PackageInfo? = try {
    getPackageInfo(packageName, 0)
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/**
 * 由系统包信息生成一条用户应用记录（未排除）
 */
internal fun PackageManager.appInfoEntity(packageInfo: PackageInfo, categoryId: Int): AppInfoEntity? {
    val applicationInfo = packageInfo.applicationInfo ?: return null
    val now = System.currentTimeMillis()
    // The version name falls back to "1.0" when unset, and the system flag is a bit test on
    // FLAG_SYSTEM. Both timestamps use the same now, and every new row starts tracked and not
    // excluded.
    return AppInfoEntity(
        packageInfo.packageName,
        getApplicationLabel(applicationInfo).toString(),
        packageInfo.versionName ?: "1.0",
        PackageInfoCompat.getLongVersionCode(packageInfo),
        (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
        categoryId,
        now,
        now,
        true,
        false
    )
}
