/*
 * Publishes permission status into Compose MutableState holders and keeps them current while its
 * coroutine runs. invoke first sets all six holders once. It then loops forever, rechecking usage
 * stats, accessibility, notification and vibrate access every two seconds and writing only the
 * values that changed. Boot-completed and foreground-service status are set only at the start. The
 * loop ends only when the calling coroutine is cancelled.
 */
package app.ui.screens2

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.oblatia.app.utils.PermissionUtils
import com.oblatia.app.utils.UsageStatsPermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PermissionStatusPoller(context: Context, usageStatsGrantedState: MutableState<Boolean>, accessibilityGrantedState: MutableState<Boolean>, notificationsGrantedState: MutableState<Boolean>, bootCompletedGrantedState: MutableState<Boolean>, foregroundServiceGrantedState: MutableState<Boolean>, vibrateGrantedState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    private val context: Context = context
    private val usageStatsGrantedState: MutableState<Boolean> = usageStatsGrantedState
    private val accessibilityGrantedState: MutableState<Boolean> = accessibilityGrantedState
    private val notificationsGrantedState: MutableState<Boolean> = notificationsGrantedState
    private val bootCompletedGrantedState: MutableState<Boolean> = bootCompletedGrantedState
    private val foregroundServiceGrantedState: MutableState<Boolean> = foregroundServiceGrantedState
    private val vibrateGrantedState: MutableState<Boolean> = vibrateGrantedState

    override suspend fun invoke(scope: CoroutineScope) {
        // Usage stats and accessibility access are checked through helpers rather than through
        // checkSelfPermission.
        this.usageStatsGrantedState.value = UsageStatsPermissionHelper.hasUsageStatsPermission(this.context)
        this.accessibilityGrantedState.value = PermissionUtils.hasAccessibilityPermission(this.context)
        // Below API 33 notifications count as granted without a check; from API 33 on,
        // POST_NOTIFICATIONS must return 0, which is PackageManager.PERMISSION_GRANTED.
        this.notificationsGrantedState.value = Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") == 0
        // These two permissions are read only here and are never refreshed by the loop below.
        this.bootCompletedGrantedState.value = ContextCompat.checkSelfPermission(this.context, "android.permission.RECEIVE_BOOT_COMPLETED") == 0
        this.foregroundServiceGrantedState.value = ContextCompat.checkSelfPermission(this.context, "android.permission.FOREGROUND_SERVICE") == 0
        this.vibrateGrantedState.value = ContextCompat.checkSelfPermission(this.context, "android.permission.VIBRATE") == 0
        // Re-check the runtime-changeable permissions every two seconds
        while (true) {
            // delay is cancellable, so cancelling the caller's coroutine stops the loop at this
            // point.
            delay(2000L)
            val context = this.context
            val usageStatsGranted = UsageStatsPermissionHelper.hasUsageStatsPermission(context)
            val accessibilityGranted = PermissionUtils.hasAccessibilityPermission(context)
            val notificationsGranted: Boolean
            // Applies the same rule as the first pass, written as its negation: only API 33 or
            // later with POST_NOTIFICATIONS not granted gives false.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                notificationsGranted = false
            } else {
                notificationsGranted = true
            }
            val vibrateGranted: Boolean = ContextCompat.checkSelfPermission(context, "android.permission.VIBRATE") == 0
            // Each holder is written only when the fresh result differs, so an unchanged status
            // causes no state write.
            if (usageStatsGranted != this.usageStatsGrantedState.value) {
                this.usageStatsGrantedState.value = usageStatsGranted
            }
            if (accessibilityGranted != this.accessibilityGrantedState.value) {
                this.accessibilityGrantedState.value = accessibilityGranted
            }
            if (notificationsGranted != this.notificationsGrantedState.value) {
                this.notificationsGrantedState.value = notificationsGranted
            }
            if (vibrateGranted != this.vibrateGrantedState.value) {
                this.vibrateGrantedState.value = vibrateGranted
            }
        }
    }
}
