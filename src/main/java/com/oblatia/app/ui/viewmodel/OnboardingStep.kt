/*
 * Ordered onboarding steps; advance moves by ordinal, so the order of entries matters.
 */
package com.oblatia.app.ui.viewmodel

// 引导步骤；OnboardingScreenContent 按序号渲染：0 欢迎 … 6 初始化 7 完成
enum class OnboardingStep {
    WELCOME,
    QUERY_ALL_PACKAGES,
    NOTIFICATIONS,
    USAGE_ACCESS,
    VIBRATE_PERMISSION,
    FOREGROUND_SERVICE,
    INITIALIZING,
    COMPLETED
}
