/*
 * Keeps five permission flags in line with the system and moves onboarding forward once the
 * current step is satisfied. Each pass of poll writes every flag, then reads stepState and calls
 * viewModel.advance() when the flag matching that step is true. Steps not listed leave the view
 * model alone. The flags are MutableState owned by the caller, so UI reading them sees each
 * refresh. A step whose flag stays true is advanced again on every pass until stepState moves on.
 */
package app.ui.screens2

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat as TimeIcons
import com.oblatia.app.ui.viewmodel.OnboardingStep
import com.oblatia.app.ui.viewmodel.OnboardingViewModel
import com.oblatia.app.utils.PermissionUtils
import com.oblatia.app.utils.UsageStatsPermissionHelper
import kotlinx.coroutines.delay

class OnboardingPermissionPoller(
    private val context: Context,
    private val viewModel: OnboardingViewModel,
    private val usageGrantedState: MutableState<Boolean>,
    private val permissionGrantedState: MutableState<Boolean>,
    private val notificationsGrantedState: MutableState<Boolean>,
    private val vibrateGrantedState: MutableState<Boolean>,
    private val foregroundServiceGrantedState: MutableState<Boolean>,
    private val stepState: State<OnboardingStep>
) {
    // 每秒刷新一次权限状态，当前步骤的权限已授予时自动进入下一步
    suspend fun poll() {
        // The loop never returns on its own. It ends only when the calling coroutine is cancelled,
        // which delay observes.
        while (true) {
            usageGrantedState.value = UsageStatsPermissionHelper.isGranted(context)
            permissionGrantedState.value = PermissionUtils.isGranted(context)
            // Below API 33 notifications count as granted. checkSelfPermission returning 0 means
            // PERMISSION_GRANTED, and any other result stores false.
            notificationsGrantedState.value = Build.VERSION.SDK_INT < 33 || TimeIcons.checkSelfPermission(
                context,
                "android.permission.POST_NOTIFICATIONS"
            ) == 0
            vibrateGrantedState.value =
                TimeIcons.checkSelfPermission(context, "android.permission.VIBRATE") == 0
            foregroundServiceGrantedState.value =
                TimeIcons.checkSelfPermission(context, "android.permission.FOREGROUND_SERVICE") == 0

            // Only the current step is checked, so advance runs at most once per pass, and the
            // next step is seen a second later.
            when (stepState.value) {
                OnboardingStep.USAGE_ACCESS -> {
                    if (usageGrantedState.value) {
                        viewModel.advance()
                    }
                }

                OnboardingStep.QUERY_ALL_PACKAGES -> {
                    // Below API 30 this step is advanced on every pass, whatever
                    // permissionGrantedState holds.
                    if (Build.VERSION.SDK_INT < 30) {
                        Log.d("OnboardingScreen", "Android 11以下版本，自动跳过QUERY_ALL_PACKAGES权限步骤")
                        viewModel.advance()
                    } else if (permissionGrantedState.value) {
                        viewModel.advance()
                    }
                }

                OnboardingStep.NOTIFICATIONS -> {
                    if (notificationsGrantedState.value) {
                        viewModel.advance()
                    }
                }

                OnboardingStep.VIBRATE_PERMISSION -> {
                    if (vibrateGrantedState.value) {
                        viewModel.advance()
                    }
                }

                OnboardingStep.FOREGROUND_SERVICE -> {
                    if (foregroundServiceGrantedState.value) {
                        viewModel.advance()
                    }
                }

                else -> Unit
            }
            // The one-second pause sets both how often flags refresh and how soon a granted step
            // advances.
            delay(1_000L)
        }
    }
}
