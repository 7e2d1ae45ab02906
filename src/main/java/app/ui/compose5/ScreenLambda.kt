/*
 * Replays one of twenty-two composable calls, chosen by kind, with two stored arguments and two
 * stored Ints, in the form Compose uses for restart blocks. The generic invoke casts its arguments
 * and forwards to the typed invoke, which switches on kind and casts first and second to the types
 * that call expects. Kind 0 routes to m_2.a and is built through the secondary constructor; kinds
 * 1 to 20 each name one screen or content function, and any other kind falls through to the widget
 * settings screen.
 */
package app.ui.compose5

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.ui.debug.DebugDataInitViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugCategoriesViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugDiagnosisViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugRewardsViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import com.oblatia.app.ui.viewmodel.CategoriesViewModel
import com.oblatia.app.ui.viewmodel.DebugSettingsViewModel
import com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import com.oblatia.app.ui.viewmodel.TaskReminderViewModel
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel
import kotlin.jvm.internal.Lambda
import screens.DefaultCallbacks
import screens.GoalRewardPunishmentScreenKt
import screens.StatsComponentsKt
import app.stats.CategoryGoalCompletionData
import app.stats.CategoryUsageData
import app.ui.compose5.m_2
import views.AppCategoryUpdater

// kind 决定要重新调用的可组合函数
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val firstInt: Int,
    val secondInt: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 0 instance: the provider and key become first and second, index goes into
     * firstInt and the changed word into secondInt, so in kind 0 firstInt is not a flag word.
     */
    constructor(
        provider: m_2,
        index: Int,
        key: Any?,
        changed: Int
    ) : this(provider, key, index, changed, 0)

    /**
     * Entry point used when the object is called as a Function2; a wrong argument type throws
     * ClassCastException here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The converted Int arrives as changed, but the typed invoke builds its flags only from
        // firstInt or secondInt.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Each branch casts first and second without a check, so an instance whose kind does not match
     * its stored argument types fails with ClassCastException only when invoked.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Here the flag word is secondInt with the lowest bit set, so a stored 2 is passed as
            // 3 to updateChangedFlags, and firstInt is the index.
            0 -> {
                (first as m_2).a(firstInt, second, composer, updateChangedFlags(secondInt or 1))
            }
            1 -> {
                // Kinds 1, 18 and 19 take an androidx.compose.ui.Modifier as the second argument rather than a callback
                // or a view model.
                val p1v = first as androidx.navigation.NavHostController
                val p2v = second as androidx.compose.ui.Modifier
                // From kind 1 on, firstInt is the flag word, ORed with 1 before
                // updateChangedFlags, and secondInt passes through unchanged as the last argument.
                StatsComponentsKt.NavigationContent(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            // Kinds 2 to 6, 8 to 14, 16, 17, 20 and the fallback all take a Function0 first and a
            // view model second.
            2 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugCategoriesViewModel
                DefaultCallbacks.DebugCategoriesScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            3 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugDataConsistencyViewModel
                AppCategoryUpdater.DebugDataConsistencyScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            4 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugDataInitViewModel
                StatsComponentsKt.DebugDataInitScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            5 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugDiagnosisViewModel
                DefaultCallbacks.DebugDiagnosisScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            6 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugGoalsViewModel
                // Kinds 6, 10, 14 and 20 call p01.d, p01.f, bi1.h and bi1.k with the same argument
                // order as the named screens.
                p01.d(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            7 -> {
                val p1v = first as Function0<*>
                val p2v = second as Function1<*, *>
                // Kind 7 is the only branch whose second argument is cast to a Function1 callback
                // instead of a view model or Modifier.
                AppCategoryUpdater.CallbackScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            8 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugRewardsViewModel
                StatsComponentsKt.DebugRewardsScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            9 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugSessionsViewModel
                DefaultCallbacks.DebugSessionsScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            10 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugSettingsViewModel
                p01.f(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            11 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugTimerSessionsViewModel
                AppCategoryUpdater.DebugTimerSessionsScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            12 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugUnifiedUpdateViewModel
                StatsComponentsKt.DebugUnifiedUpdateScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            13 -> {
                val p1v = first as Function0<*>
                val p2v = second as DebugUsageViewModel
                DefaultCallbacks.DebugUsageScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            14 -> {
                val p1v = first as Function0<*>
                val p2v = second as OfflineTimerViewModel
                bi1.h(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            // Kind 15 reverses the usual order: the view model is first and the callback second,
            // so it must be built with the CategoriesViewModel in first.
            15 -> {
                val p1v = first as CategoriesViewModel
                val p2v = second as Function0<*>
                DefaultCallbacks.CategoriesScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            16 -> {
                val p1v = first as Function0<*>
                val p2v = second as ExcludedAppsViewModel
                AppCategoryUpdater.ExcludedAppsScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            17 -> {
                val p1v = first as Function0<*>
                val p2v = second as GoalRewardPunishmentViewModel
                GoalRewardPunishmentScreenKt.GoalRewardPunishmentScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            18 -> {
                // Kinds 18 and 19 take a stats data object first, CategoryGoalCompletionData or
                // CategoryUsageData respectively.
                val p1v = first as CategoryGoalCompletionData
                val p2v = second as androidx.compose.ui.Modifier
                StatsComponentsKt.CategoryGoalCompletionContent(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            19 -> {
                val p1v = first as CategoryUsageData
                val p2v = second as androidx.compose.ui.Modifier
                StatsComponentsKt.CategoryUsageContent(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            20 -> {
                val p1v = first as Function0<*>
                val p2v = second as TaskReminderViewModel
                bi1.k(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            else -> {
                // Every kind above 20, and any negative kind, lands here and expects a
                // WidgetSettingsViewModel as second.
                val p1v = first as Function0<*>
                val p2v = second as WidgetSettingsViewModel
                DefaultCallbacks.WidgetSettingsScreen(p1v, p2v, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
        }
    }
}
