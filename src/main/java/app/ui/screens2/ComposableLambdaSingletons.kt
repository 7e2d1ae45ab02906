/*
 * Holds composable lambdas as single shared `val`s, so each screen receives the same instance on
 * every access. Each lambda makes one call and reads `currentComposer` when it runs, so it can
 * only be invoked inside a composition. Labels come either from string resources looked up through
 * `c4.k0_2.f0` or from Chinese text written directly in the code. After the composer, the ints
 * mark which arguments are static and which stay at their defaults. No state is shared between the
 * lambdas, and no call order is required.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.gplay.R

// The text and icon calls pass the composer, the change flags and the default-parameter mask explicitly.
object ComposableLambdaSingletons {
    // ===== OnboardingScreen lambdas =====

    val ONBOARDING_TITLE_1: @Composable () -> Unit = {
        i0.m5_2.b(c4.k0_2.f0(R.string.onboarding_first_setup, currentComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070)
    }

    /**
     * The second argument is a resource lookup, so its change flag is 0. Mask 12 (binary 1100)
     * leaves the third and fourth arguments at their defaults, which makes the `null` and `0L`
     * passed in those slots placeholders.
     */
    val ONBOARDING_BACK_2: @Composable () -> Unit = {
        i0.j2_2.b(com.google.android.gms.internal.play_billing.i0_2.j(), c4.k0_2.f0(R.string.action_back, currentComposer), null, 0L, currentComposer, 0, 12)
    }

    // ===== SettingsScreen lambdas =====

    val SETTINGS_USAGE_ACCESS_13: @Composable () -> Unit = {
        i0.m5_2.b("需要使用情况访问权限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    /**
     * The text is passed as a literal, so changing it means editing this string, not a resource.
     * Flag 6 marks the constant first argument as static; lambdas whose text comes from `f0` pass
     * 0 there instead.
     */
    val SETTINGS_USAGE_ACCESS_DESC_14: @Composable () -> Unit = {
        i0.m5_2.b("为了统计各应用的使用时间，OffTime需要获取使用情况访问权限。\n\n该权限仅用于：\n• 统计应用使用时长\n• 帮助您管理手机使用习惯\n• 实现目标监督功能\n\n点击确定跳转到设置页面开启权限。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    val SETTINGS_APP_LIST_PERMISSION_17: @Composable () -> Unit = {
        i0.m5_2.b("需要读取手机应用列表权限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    val SETTINGS_APP_LIST_DESC_18: @Composable () -> Unit = {
        i0.m5_2.b("为了获取手机中安装的应用信息，OffTime需要获取读取应用列表权限。\n\n该权限仅用于：\n• 获取已安装应用的基本信息\n• 实现应用分类管理功能\n• 统计和展示应用使用数据\n\n请注意：此权限已在应用安装时自动获取，如显示未开启，可能是系统检测异常。\n\n点击确定跳转到应用列表权限设置页面。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    val SETTINGS_NOTIFICATION_PERMISSION_21: @Composable () -> Unit = {
        i0.m5_2.b("需要通知权限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    val SETTINGS_NOTIFICATION_DESC_22: @Composable () -> Unit = {
        i0.m5_2.b("为了及时提醒您完成目标和奖罚任务，OffTime需要获取通知权限。\n\n该权限仅用于：\n• 发送目标完成度提醒\n• 发送奖罚任务提醒\n• 帮助您养成良好的时间管理习惯\n\n点击确定开启通知权限。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    val SETTINGS_AUTOSTART_PERMISSION_25: @Composable () -> Unit = {
        i0.m5_2.b("需要开机自启动权限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    val SETTINGS_AUTOSTART_DESC_26: @Composable () -> Unit = {
        i0.m5_2.b("为了在手机开机后自动启动数据统计服务，OffTime需要获取开机自启动权限。\n\n该权限仅用于：\n• 开机后自动启动应用服务\n• 确保使用时间统计的连续性\n• 保证小部件数据的实时更新\n\n请注意：此权限通常在应用安装时自动获取。如显示未开启，请在自启动管理中手动开启。\n\n点击确定跳转到开机自启动设置页面。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    val SETTINGS_BACKGROUND_PERMISSION_29: @Composable () -> Unit = {
        i0.m5_2.b("需要后台运行权限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    /**
     * The escaped `\"` quotes and `\n` line breaks belong to the displayed text and must stay
     * escaped when the wording changes.
     */
    val SETTINGS_BACKGROUND_DESC_30: @Composable () -> Unit = {
        i0.m5_2.b("为了持续统计应用使用时间和更新小部件数据，OffTime需要获取后台运行权限。\n\n该权限仅用于：\n• 在后台持续收集使用时间数据\n• 实时更新锁屏小部件内容\n• 确保目标监督功能正常工作\n• 发送及时的提醒通知\n\n请注意：需要在电池优化设置中将OffTime设为\"不优化\"，以确保应用能够在后台正常运行。\n\n点击确定跳转到电池优化设置页面。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    val SETTINGS_VIBRATE_PERMISSION_33: @Composable () -> Unit = {
        i0.m5_2.b("需要震动权限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    /**
     * As with the other permission descriptions, this title and text pair follows the same call
     * shape, so only the literal differs between entries.
     */
    val SETTINGS_VIBRATE_DESC_34: @Composable () -> Unit = {
        i0.m5_2.b("为了在定时器结束时提供震动提醒，OffTime需要获取震动权限。\n\n该权限仅用于：\n• 定时器结束时的震动提醒\n• 增强声音提醒的效果\n• 在静音模式下提供提醒功能\n\n请注意：此权限通常在应用安装时自动获取。如显示未开启，请在应用详情页面手动开启。\n\n点击确定跳转到应用详情页面检查权限状态。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    // Title with explicit font size (20) and font weight.
    val SETTINGS_BACKUP_TITLE_36: @Composable () -> Unit = {
        i0.m5_2.b(c4.k0_2.f0(R.string.backup_settings_title, currentComposer), null, 0L, p01.i0(20), null, t1.n_2.A, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 199680, 0, 131030)
    }

    // ===== LoginScreen lambdas =====

    val LOGIN_ICON_4: @Composable () -> Unit = {
        i0.j2_2.b(u7.r2_2.s0(), null, null, 0L, currentComposer, 48, 12)
    }

    /**
     * Mask 131070 equals 2^17 − 2. Bit 0 is clear because the first argument is supplied, and the
     * sixteen bits above it are set, so every other argument uses its default.
     */
    val LOGIN_CONFIRM_PASSWORD_5: @Composable () -> Unit = {
        i0.m5_2.b(c4.k0_2.f0(R.string.login_confirm_password, currentComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070)
    }

    val LOGIN_CONFIRM_HINT_6: @Composable () -> Unit = {
        i0.m5_2.b(c4.k0_2.f0(R.string.login_confirm_password_placeholder, currentComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070)
    }

    /**
     * This repeats `LOGIN_ICON_4` with the same `u7.r2_2.s0()` argument. Flag 48 (binary 110000)
     * marks the `null` second argument as static, and mask 12 defaults the third and fourth
     * arguments.
     */
    val LOGIN_ICON_7: @Composable () -> Unit = {
        i0.j2_2.b(u7.r2_2.s0(), null, null, 0L, currentComposer, 48, 12)
    }

    val LOGIN_VERIFICATION_8: @Composable () -> Unit = {
        i0.m5_2.b(c4.k0_2.f0(R.string.login_verification_code, currentComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070)
    }

    val LOGIN_VERIFICATION_HINT_9: @Composable () -> Unit = {
        i0.m5_2.b(c4.k0_2.f0(R.string.login_verification_code_placeholder, currentComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070)
    }

    /**
     * `LOGIN_ICON_10` and `LOGIN_ICON_15` are identical, so keep them in step when either changes.
     */
    val LOGIN_ICON_10: @Composable () -> Unit = {
        i0.j2_2.b(s8.g0.S(), null, null, 0L, currentComposer, 48, 12)
    }

    /**
     * Unlike `LOGIN_VERIFICATION_8`, this lambda takes literal text, so it shows the same words
     * whatever the device locale.
     */
    val LOGIN_CODE_TEXT_13: @Composable () -> Unit = {
        i0.m5_2.b("验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    val LOGIN_CODE_TEXT_14: @Composable () -> Unit = {
        i0.m5_2.b("请输入验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070)
    }

    val LOGIN_ICON_15: @Composable () -> Unit = {
        i0.j2_2.b(s8.g0.S(), null, null, 0L, currentComposer, 48, 12)
    }

    /**
     * The icon's first argument comes from `bi1.o0()`. This is the only lambda here that uses that
     * import.
     */
    val LOGIN_ICON_16: @Composable () -> Unit = {
        i0.j2_2.b(bi1.o0(), null, null, 0L, currentComposer, 48, 12)
    }

    val LOGIN_PASSWORD_TEXT_2: @Composable () -> Unit = {
        i0.m5_2.b(c4.k0_2.f0(R.string.login_password, currentComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070)
    }

    /**
     * The placeholder text is resolved on each run through `f0`, so it follows the current
     * resources; the flag stays 0 for that reason.
     */
    val LOGIN_PASSWORD_HINT_3: @Composable () -> Unit = {
        i0.m5_2.b(c4.k0_2.f0(R.string.login_password_placeholder, currentComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070)
    }

    // ===== PaymentScreen lambdas =====

    val PAYMENT_TITLE_1: @Composable () -> Unit = {
        i0.m5_2.b(c4.k0_2.f0(R.string.payment_title, currentComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070)
    }

    /**
     * This matches `ONBOARDING_BACK_2` argument for argument, including the `action_back`
     * description. A change to one back button's look should be copied to the other.
     */
    val PAYMENT_BACK_2: @Composable () -> Unit = {
        i0.j2_2.b(com.google.android.gms.internal.play_billing.i0_2.j(), c4.k0_2.f0(R.string.action_back, currentComposer), null, 0L, currentComposer, 0, 12)
    }
}
