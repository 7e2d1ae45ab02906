/*
 * Answers two checks. The installed-apps query permission counts as granted below API 30, and the
 * accessibility check asks whether this app's service is enabled; hasPermission is the
 * accessibility check alone.
 */
package com.oblatia.app.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/** 权限检查：应用列表（QUERY_ALL_PACKAGES）与无障碍服务。 */
object PermissionUtils {
    // Android 11 以下无需 QUERY_ALL_PACKAGES
    fun isGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < 30 ||
            ContextCompat.checkSelfPermission(context, "android.permission.QUERY_ALL_PACKAGES") == PackageManager.PERMISSION_GRANTED

    // 本应用的无障碍服务是否已在系统设置中开启
    fun hasAccessibilityPermission(context: Context): Boolean {
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        // The setting is a colon-separated list of package/service entries, so matching this
        // package plus a slash finds any of its services.
        return enabled.split(':').any { it.startsWith(context.packageName + "/") }
    }

    fun hasPermission(context: Context): Boolean = hasAccessibilityPermission(context)
}
