/*
 * Checks usage-stats, accessibility and overlay permission in that order. Each result goes into
 * its own Compose state right after its check, so observers see the three values change one at a
 * time.
 */
package app.ui.debug

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.utils.PermissionUtils
import com.oblatia.app.utils.UsageStatsPermissionHelper

/**
 * 权限状态加载器
 *
 * 依次检查三项权限并写入对应的状态。
 */
class PermissionStatusLoader(
    private val context: Context,
    private val _usageStatsPermissionState: MutableState<Boolean?>,
    private val _accessibilityEnabledState: MutableState<Boolean?>,
    private val _overlayPermissionState: MutableState<Boolean?>
) {
    /**
     * 检查并更新所有权限状态
     */
    suspend operator fun invoke() {
        // If a later check throws, the states already written keep their new values and the rest
        // keep their old ones.
        val hasPermission = UsageStatsPermissionHelper.hasUsageStatsPermission(context)
        _usageStatsPermissionState.value = hasPermission
        val enabled = PermissionUtils.hasPermission(context)
        _accessibilityEnabledState.value = enabled
        val hasOverlay = p01.O(context)
        _overlayPermissionState.value = hasOverlay
    }
}
