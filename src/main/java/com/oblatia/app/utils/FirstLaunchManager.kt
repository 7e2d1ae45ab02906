/*
 * Reads two flags from the private "first_launch_prefs" store. A missing is_first_launch counts as
 * a first launch, and a missing onboarding_completed counts as not completed.
 */
package com.oblatia.app.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 首次启动与引导完成标记
 */
class FirstLaunchManager(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE)

    fun isFirstLaunch(): Boolean = prefs.getBoolean("is_first_launch", true)

    fun isOnboardingCompleted(): Boolean = prefs.getBoolean("onboarding_completed", false)
}
