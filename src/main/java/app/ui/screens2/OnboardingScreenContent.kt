/*
 * Drives the onboarding UI through one class used in two modes. A non-zero mode lays out a
 * scrolling column inside the scaffold padding and shows a progress bar after the welcome step.
 * Inside a fade wrapper it then builds a mode-0 copy of itself with the same states. Mode 0 picks
 * the composable for the current step and wires each step's button to the view model, a settings
 * screen, or the usage-access launcher.
 */
package app.ui.screens2

import android.content.Context
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.oblatia.app.ui.viewmodel.OnboardingStep
import com.oblatia.app.ui.viewmodel.OnboardingViewModel
import androidx.activity.result.ActivityResultLauncher

// Mode 0 renders the current onboarding step; any other mode renders the scaffold body around it.
internal class OnboardingScreenContent(
    private val mode: Int,
    private val onboardingStep: State<OnboardingStep>,
    private val onFinish: () -> Unit,
    private val onboardingViewModel: OnboardingViewModel,
    private val permissionState: MutableState<Boolean>,
    private val context: Context,
    private val notificationState: MutableState<Boolean>,
    private val usageState: MutableState<Boolean>,
    private val navigationHandler: ActivityResultLauncher<android.content.Intent>?,
    private val overlayState: MutableState<Boolean>,
    private val accessibilityState: MutableState<Boolean>,
    private val stepFlag: State<Boolean>,
    private val progressValue: State<Float>,
    private val messageText: State<String>
) {
    /**
     * p0 is used only in the non-zero mode, where it must be PaddingValues. i is unused, and
     * composer is only forwarded to the inner call.
     */
    @Composable
    operator fun invoke(p0: Any?, composer: Composer?, i: Int) {
        if (mode == 0) {
            // Steps are chosen by enum ordinal, so reordering or inserting OnboardingStep
            // constants changes which screen each value shows. An ordinal above 7 renders nothing.
            when (onboardingStep.value.ordinal) {
                // Only the welcome and setup steps advance through the view model. The permission
                // steps below just open a screen and show the current granted flag.
                0 -> WelcomeStep(onNext = { onboardingViewModel.nextStep() })
                1 -> PermissionStep(
                    permissionState.value,
                    onRequest = { openPermissionSettings(context) }
                )
                // Below API 30 this step counts as already granted
                2 -> NotificationStep(
                    if (Build.VERSION.SDK_INT >= 30) notificationState.value else true,
                    onRequest = { openNotificationSettings(context) }
                )
                // Usage access goes through the nullable activity-result launcher and the view
                // model, not a plain settings call.
                3 -> UsageStep(
                    usageState.value,
                    onRequest = { requestUsageAccess(navigationHandler, onboardingViewModel) }
                )
                4 -> OverlayStep(
                    overlayState.value,
                    onRequest = { openOverlaySettings(context) }
                )
                5 -> AccessibilityStep(
                    accessibilityState.value,
                    onRequest = { openAccessibilitySettings(context) }
                )
                // stepFlag, progressValue and messageText are read here as values, so this step
                // recomposes whenever any of them changes.
                6 -> SetupProgressStep(
                    stepFlag.value,
                    progressValue.value,
                    messageText.value,
                    onNext = { onboardingViewModel.finishSetup() }
                )
                // Completion calls the caller's onFinish, not the view model.
                7 -> CompletionStep(onFinish)
                else -> {}
            }
        } else {
            // Any argument that is not PaddingValues makes this cast throw ClassCastException.
            val paddingValues = p0 as PaddingValues
            // Modifier order matters here. The scaffold padding sits outside the scroll, so it
            // stays fixed, while the 16 dp padding after verticalScroll pads the scrolled content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The welcome step shows neither the bar nor its spacer.
                if (onboardingStep.value != OnboardingStep.WELCOME) {
                    // Progress is passed as a lambda that the indicator calls itself, rather than
                    // as a value computed here.
                    LinearProgressIndicator(
                        progress = { stepProgress(onboardingStep.value) },
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.primary
                    )
                    // This spacer adds to the column's 16 dp spacing: bar, 16, spacer 8, 16, then
                    // content, for 40 dp in all below the bar.
                    Spacer(modifier = Modifier.height(8.dp))
                }
                AnimatedVisibility(
                    visible = true,
                    enter = fadeIn(animationSpec = tween(300)),
                    exit = fadeOut(animationSpec = tween(300))
                ) {
                    // A new mode-0 instance is built on each recomposition from the same holders.
                    // The AnimatedVisibility scope goes in as p0, which mode 0 ignores.
                    OnboardingScreenContent(
                        0,
                        onboardingStep,
                        onFinish,
                        onboardingViewModel,
                        permissionState,
                        context,
                        notificationState,
                        usageState,
                        navigationHandler,
                        overlayState,
                        accessibilityState,
                        stepFlag,
                        progressValue,
                        messageText
                    )(this, composer, 0)
                }
            }
        }
    }
}
