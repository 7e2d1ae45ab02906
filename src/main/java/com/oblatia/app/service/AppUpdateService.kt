/*
 * Reads this app's installed version name and code from PackageManager, for comparing with the
 * server's version.
 */
package com.oblatia.app.service

import android.content.Context
import android.content.pm.PackageManager

/**
 * 应用版本信息（检查更新时与服务器返回的版本比较）。
 */
class AppUpdateService(private val context: Context) {
    /** 当前安装的版本名 */
    fun getCurrentVersionName(): String = packageInfo()?.versionName ?: ""

    /** 当前安装的版本号 */
    @Suppress("DEPRECATION")
    fun getCurrentVersionCode(): Long = packageInfo()?.versionCode?.toLong() ?: 0L

    /**
     * A failed lookup gives null, so the getters return "" and 0.
     */
    private fun packageInfo() = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
