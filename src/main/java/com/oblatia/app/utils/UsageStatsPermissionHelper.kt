/*
 * Checks the usage-access app op for this app's uid and package. Only MODE_ALLOWED counts, so any
 * other mode returns false; isGranted is the same check.
 */
package com.oblatia.app.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/** 使用情况访问权限（PACKAGE_USAGE_STATS）是否已在系统设置中授予。 */
object UsageStatsPermissionHelper {
    fun hasUsageStatsPermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun isGranted(context: Context): Boolean = hasUsageStatsPermission(context)
}
