/*
 * Tracks the onboarding step in a state flow that only moves forward, one entry at a time, until
 * COMPLETED. finishSetup jumps straight to COMPLETED, but only once initCompleted is true. The
 * flows for the initializing step's progress and message are held here for the screen.
 */
package com.oblatia.app.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.session.AppInfoRepository
import app.session.GoalRewardPunishmentRepository
import app.session.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 首次启动引导：逐步申请权限，再初始化数据（app.stats.OnboardingActionJob），最后完成。
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val appInfoRepository: AppInfoRepository,
    val userRepository: UserRepository,
    val repository: GoalRewardPunishmentRepository
) : ViewModel() {
    val mutableStep = MutableStateFlow(OnboardingStep.WELCOME)
    val currentStep: StateFlow<OnboardingStep> = mutableStep

    // 初始化步骤的状态：是否已完成、进度（0..1）和状态文字
    val initCompleted = MutableStateFlow(false)
    val initProgress = MutableStateFlow(0f)
    val initMessage = MutableStateFlow("")

    // 进入下一步；到完成步骤后不再前进
    fun advance() {
        val step = mutableStep.value
        if (step != OnboardingStep.COMPLETED) {
            // Uses enum order, e.g. NOTIFICATIONS (2) goes to USAGE_ACCESS (3); the COMPLETED
            // check keeps ordinal + 1 inside entries.
            mutableStep.value = OnboardingStep.entries[step.ordinal + 1]
        }
    }

    fun nextStep() = advance()

    // 初始化完成后进入完成步骤
    fun finishSetup() {
        if (initCompleted.value) {
            mutableStep.value = OnboardingStep.COMPLETED
        }
    }

    // Android 13 以下无需通知权限
    fun onNotificationPermissionNotRequired() {
        // Advances only from NOTIFICATIONS, so a call during any other step changes nothing.
        if (mutableStep.value == OnboardingStep.NOTIFICATIONS) advance()
    }

    fun onToggleEnabled() = advance()
}
