/*
 * Picks, by screenIndex, the composable content a screen's bar or dialog button slot shows, and
 * wraps the work in Compose trace events while a trace is running. Most indexes pass action and a
 * screen's iconButtonContent to k0_2.j, and indexes 5, 8, 12 and 13 pass action and a dialog
 * button content to a_2.h. Indexes 2 and 4 pass a topBarTitle to x_2.b together with a nested
 * ScreenContentLambda of index 1 or 3, so a second instance of this class draws that slot.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import c4.k0_2
import app.ui.usage.x_2
import kotlin.jvm.internal.Lambda
import l6.a_2
import t7.UsagePermissionScreenComposables
import app.ui.screens2.AboutScreenComposables
import app.ui.screens2.CategoriesScreenComposables
import app.ui.screens2.DailyUsageScreenComposables
import app.ui.screens2.ExcludedAppsScreenComposables
import app.ui.screens2.GoalRewardPunishmentScreenComposables
import app.ui.screens2.OnboardingScreenComposables
import app.ui.screens2.PaymentScreenComposables
import app.ui.screens2.SettingsScreenComposables
import app.ui.screens2.TaskReminderScreenComposables
import app.ui.screens2.WidgetSettingsScreenComposables

/**
 * screenIndex is fixed at construction, so an instance always takes the same branch; action may be
 * null and is passed on unchanged except in case 10.
 */
class ScreenContentLambda(val action: (() -> Unit)?, val screenIndex: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous content
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Indexes 0 to 14 each have their own case; 15, negative numbers and any larger value all
        // fall to the widget settings branch at the end.
        when (screenIndex) {
            0 -> {
                if (isTraceInProgress()) {
                    // Each branch starts its trace with its own numeric key and a label naming the
                    // screen and source position the content belongs to.
                    traceEventStart(1390535560, changed, -1,
                        "com.oblatia.app.ui.offlinetimer.OfflineTimerScreen.<anonymous>.<anonymous>.<anonymous> (OfflineTimerScreen.kt:74)")
                }
                // Cases 0, 1, 6, 7, 9, 10, 11, 14 and the else branch share this call shape, with
                // action first, fixed null and false arguments, then constants 196608 and 30; only
                // the content differs, plus case 10's null check.
                k0_2.j(action, null, false, null, null, OfflineTimerScreenComposables.iconButtonContent, composer, 196608, 30)
            }
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1009217790, changed, -1,
                        "com.oblatia.app.ui.permissions.UsagePermissionScreen.<anonymous>.<anonymous> (UsagePermissionScreen.kt:52)")
                }
                k0_2.j(action, null, false, null, null, UsagePermissionScreenComposables.iconButtonContent, composer, 196608, 30)
            }
            2 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1056698620, changed, -1,
                        "com.oblatia.app.ui.permissions.UsagePermissionScreen.<anonymous> (UsagePermissionScreen.kt:49)")
                }
                // The nested lambda is keyed 1009217790, the same number case 1 uses as its trace
                // key, and is built with index 1 and this action, so the top bar's slot renders
                // case 1's content for the same action.
                x_2.b(
                    UsagePermissionScreenComposables.topBarTitle, null,
                    composableLambda(composer, 1009217790, true, ScreenContentLambda(action, 1)), null, 0.0f,
                    null, null, composer, 390, 250
                )
            }
            3 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-18156843, changed, -1,
                        "com.oblatia.app.ui.screens.AboutScreen.<anonymous>.<anonymous> (AboutScreen.kt:40)")
                }
                k0_2.j(action, null, false, null, null, AboutScreenComposables.iconButtonContent, composer, 196608, 30)
            }
            4 -> {
                if (isTraceInProgress()) {
                    traceEventStart(286454363, changed, -1,
                        "com.oblatia.app.ui.screens.AboutScreen.<anonymous> (AboutScreen.kt:32)")
                }
                // Same pattern as case 2: key -18156843 and index 3 make the slot render case 3's
                // About screen content.
                x_2.b(
                    AboutScreenComposables.topBarTitle, null,
                    composableLambda(composer, -18156843, true, ScreenContentLambda(action, 3)), null, 0.0f,
                    null, null, composer, 390, 250
                )
            }
            5 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1376917039, changed, -1,
                        "com.oblatia.app.ui.screens.CategorySelectionDialog.<anonymous> (CategoriesScreen.kt:529)")
                }
                // Cases 5, 8, 12 and 13 call a_2.h with action, eight empty arguments, a button
                // content from the matching screen and constants 805306368 and 510; only the
                // content differs between them.
                a_2.h(
                    action, null, false, null, null, null, null, null, null,
                    CategoriesScreenComposables.dialogButtonContent, composer, 805306368, 510
                )
            }
            6 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-663366450, changed, -1,
                        "com.oblatia.app.ui.screens.DailyUsageScreen.<anonymous>.<anonymous> (DailyUsageScreen.kt:87)")
                }
                k0_2.j(action, null, false, null, null, DailyUsageScreenComposables.iconButtonContent, composer, 196608, 30)
            }
            7 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-676740481, changed, -1,
                        "com.oblatia.app.ui.screens.ExcludedAppsScreen.<anonymous>.<anonymous> (ExcludedAppsScreen.kt:57)")
                }
                k0_2.j(action, null, false, null, null, ExcludedAppsScreenComposables.iconButtonContent, composer, 196608, 30)
            }
            8 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-2033543023, changed, -1,
                        "com.oblatia.app.ui.screens.GoalEditDialog.<anonymous> (GoalRewardPunishmentScreen.kt:912)")
                }
                a_2.h(
                    action, null, false, null, null, null, null, null, null,
                    GoalRewardPunishmentScreenComposables.dialogButtonContent, composer, 805306368, 510
                )
            }
            9 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-618979290, changed, -1,
                        "com.oblatia.app.ui.screens.GoalRewardPunishmentScreen.<anonymous>.<anonymous> (GoalRewardPunishmentScreen.kt:56)")
                }
                k0_2.j(action, null, false, null, null, GoalRewardPunishmentScreenComposables.iconButtonContent, composer, 196608, 30)
            }
            10 -> {
                if (isTraceInProgress()) {
                    traceEventStart(2004794434, changed, -1,
                        "com.oblatia.app.ui.screens.OnboardingScreen.<anonymous>.<anonymous> (OnboardingScreen.kt:152)")
                }
                // Only this case tests action. With null it emits nothing here but still reaches
                // the trace end below, while every other case passes action on even when it is
                // null.
                if (action != null) {
                    k0_2.j(action, null, false, null, null, OnboardingScreenComposables.iconButtonContent, composer, 196608, 30)
                }
            }
            11 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1438623037, changed, -1,
                        "com.oblatia.app.ui.screens.PaymentScreen.<anonymous>.<anonymous> (PaymentScreen.kt:67)")
                }
                k0_2.j(action, null, false, null, null, PaymentScreenComposables.iconButtonContent, composer, 196608, 30)
            }
            12 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1362244542, changed, -1,
                        "com.oblatia.app.ui.screens.BackupSettingsDialog.<anonymous> (SettingsScreen.kt:1192)")
                }
                a_2.h(
                    action, null, false, null, null, null, null, null, null,
                    SettingsScreenComposables.backupDialogButtonContent, composer, 805306368, 510
                )
            }
            13 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-2022459093, changed, -1,
                        "com.oblatia.app.ui.screens.TimePickerDialog.<anonymous> (SettingsScreen.kt:1337)")
                }
                a_2.h(
                    action, null, false, null, null, null, null, null, null,
                    SettingsScreenComposables.timePickerButtonContent, composer, 805306368, 510
                )
            }
            14 -> {
                if (isTraceInProgress()) {
                    traceEventStart(837403908, changed, -1,
                        "com.oblatia.app.ui.screens.TaskReminderScreen.<anonymous>.<anonymous> (TaskReminderScreen.kt:57)")
                }
                k0_2.j(action, null, false, null, null, TaskReminderScreenComposables.iconButtonContent, composer, 196608, 30)
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(1209318484, changed, -1,
                        "com.oblatia.app.ui.screens.WidgetSettingsScreen.<anonymous>.<anonymous> (WidgetSettingsScreen.kt:43)")
                }
                k0_2.j(action, null, false, null, null, WidgetSettingsScreenComposables.iconButtonContent, composer, 196608, 30)
            }
        }
        // Reached by every branch but not by the skip path, which returns before any trace starts.
        // A start and an end pair up only if the trace status is the same at both checks.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
