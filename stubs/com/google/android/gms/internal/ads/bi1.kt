// Stands in for the library members of the R8-merged class bi1 that the UI code calls: O = CardDefaults.cardColors
// (containerColor = ...) in source form and lowered form, P = CardDefaults.cardElevation(defaultElevation) built
// directly with the other elevations at their defaults (1, 1, 3, 8, 1 dp), v(state, value) = state.value = value,
// f = the cache field of a hand-built ChevronRight vector, icon getters l0 (CalendarMonth) and o0 (Phone),
// O0 = coroutineScope's undispatched start, W / V = Constraints constrainWidth / constrainHeight, f(x, y) = IntOffset(x, y)
// packed (x in the high 32 bits, y in the low).
// The app's own composables merged into bi1 are not here.
package com.google.android.gms.internal.ads

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import composeadapters.asColor
import composeadapters.callComposable
import composeadapters.cardElevation

object bi1 {
    @JvmField var f: ImageVector? = null

    @JvmStatic fun f(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    @Composable
    fun O(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)

    @Composable
    fun O(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = containerColor.asColor())

    @JvmStatic
    @JvmName("cardColorsLowered")
    fun O(containerColor: Long, composer: Composer, changed: Int): CardColors =
        callComposable(composer) { CardDefaults.cardColors(containerColor = containerColor.asColor()) }

    @JvmStatic
    fun P(defaultElevation: Float, changed: Int, default: Int): CardElevation =
        cardElevation(defaultElevation, 1f, 1f, 3f, 8f, 1f)

    @JvmStatic
    fun P(defaultElevation: Int, changed: Int, default: Int): CardElevation = P(defaultElevation.toFloat(), changed, default)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(state: MutableState<*>, value: Any?) {
        (state as MutableState<Any?>).value = value
    }

    @JvmStatic fun l0(): ImageVector = Icons.Filled.CalendarMonth

    @JvmStatic fun o0(): ImageVector = Icons.Filled.Phone

    // The offline timer's mode buttons (z, lowered: text, icon, selected, onClick, modifier), as TimerDialogParts.TabButton (s3c6).
    @JvmStatic
    fun z(text: String, icon: String, selected: Boolean, onClick: Any?, modifier: androidx.compose.ui.Modifier?,
          composer: Composer, changed: Int, default: Int) = callComposable(composer) {
        app.ui.rewardpunishment.TimerDialogParts.TabButton(text, icon, selected, { (onClick as () -> Any?)() }, modifier ?: androidx.compose.ui.Modifier, true)
    }

    // The offline timer list's row (l, lowered), as app.ui.screens.OfflineTimerItem (s3c6).
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(category: com.oblatia.app.data.entity.AppCategoryEntity, selectedIndex: Int, colorIndex: Int, isRunning: Boolean,
          timerState: app.ui.screens.TimerSessionState?, onStart: Any?, onStop: Any?,
          viewModel: com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel, composer: Composer, changed: Int) =
        callComposable(composer) {
            app.ui.screens.OfflineTimerItem(category, selectedIndex, colorIndex, isRunning, timerState,
                onStart as () -> Unit, onStop as () -> Unit, viewModel)
        }

    // The app's onboarding (i) and task reminder (k) screens, which the code calls under this merged name (vmonb).
    @Composable
    fun i(onFinish: () -> Unit, onBack: () -> Unit) = app.ui.screens2.OnboardingScreen(onFinish, onBack)

    @Composable
    fun k(onBack: () -> Unit) = app.ui.screens2.TaskReminderScreen(onBack)

    // k and h lowered, as the screens' restart lambdas call them: (onBack, view model, composer, changed, default) (s3c6).
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(onBack: Function0<*>, viewModel: com.oblatia.app.ui.viewmodel.TaskReminderViewModel, composer: Composer, changed: Int,
          default: Int) = callComposable(composer) { app.ui.screens2.TaskReminderScreen(onBack as () -> Unit, viewModel) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(onBack: Function0<*>, viewModel: com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel, composer: Composer, changed: Int,
          default: Int) = callComposable(composer) { com.oblatia.app.ui.offlinetimer.OfflineTimerScreen(onBack as () -> Unit, viewModel) }

    // The app's offline timer screen (h), merged under this name (home).
    @Composable
    fun h(onBack: () -> Unit) = com.oblatia.app.ui.offlinetimer.OfflineTimerScreen(onBack)

    // O0 = kotlinx.coroutines' startUndispatchedOrReturn: runs coroutineScope's block in its scope coroutine, which
    // resumes the caller when it completes.
    @JvmStatic
    fun <T, R> O0(coroutine: scopeinternal.ScopedContinuation<T>, receiver: R, block: suspend R.() -> T): Any? {
        coroutine.start(kotlinx.coroutines.CoroutineStart.UNDISPATCHED, receiver, block)
        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }

    // W / V = Constraints.constrainWidth / constrainHeight on the packed Constraints.
    @JvmStatic
    fun W(constraints: Long, width: Int): Int = androidx.compose.ui.unit.Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun V(constraints: Long, height: Int): Int = androidx.compose.ui.unit.Constraints(constraints).constrainHeight(height)

    // The onboarding setup card's feature row (icon, title, description), merged under this name (s2set).
    @Composable
    fun E(icon: ImageVector, title: String, description: String) = app.ui.screens2.FeatureRow(icon, title, description)

    // The same row in lowered form as TitledContentLambda restarts it: (changed, composer, icon, title, description).
    @JvmStatic
    fun E(changed: Int, composer: Composer, icon: ImageVector, title: String, description: String) =
        callComposable(composer) { app.ui.screens2.FeatureRow(icon, title, description) }

    // The icon card with a list of paired items (j; ListContentWrapper).
    @Composable
    fun j(icon: ImageVector, title: String, subtitle: String, enabled: Boolean, onClick: () -> Unit, items: List<*>, secondaryItems: List<*>) =
        app.ui.screens2.IconListCard(icon, title, subtitle, enabled, onClick, items, secondaryItems)

    // The debug apps screen (e; AppsLambda kind 1, AppRouteContent 27), lowered: (onBack, view model or null,
    // composer, changed, default) (s2dbga).
    @JvmStatic
    fun e(onBack: () -> Unit, viewModel: com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composeadapters.callComposable(composer) {
            if (viewModel != null) app.ui.screens.DebugAppsScreen(onBack, viewModel) else app.ui.screens.DebugAppsScreen(onBack)
        }

    // App composable merged into bi1: one row of the offline timer screen (app.ui.screens.OfflineTimerItem), lowered.
    @JvmStatic
    fun l(category: com.oblatia.app.data.entity.AppCategoryEntity, selectedIndex: Int, colorIndex: Int, isRunning: Boolean,
          timerState: app.ui.screens.TimerSessionState?, onStart: () -> Unit, onStop: () -> Unit,
          viewModel: com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel, composer: Composer, changed: Int) =
        callComposable(composer) {
            app.ui.screens.OfflineTimerItem(category, selectedIndex, colorIndex, isRunning, timerState, onStart, onStop, viewModel)
        }
    // M = kotlinx.serialization's buildSerialDescriptor(serialName, kind, typeParameters, builder) (ActionDispatcher).
    @JvmStatic
    fun M(serialName: String, kind: b9.c_2, typeParameters: Array<b9.f_2>, builder: (Any?) -> Any?): b9.f_2 {
        val descriptor = d9.l_2(serialName, 0)
        builder.invoke(descriptor)
        return descriptor
    }
    // App composable merged into bi1: the timer dialog's mode tab (TimerDialogParts.TabButton), lowered; enabled is
    // left at its default (s3rp).
    @JvmStatic
    fun z(text: String, icon: String, selected: Boolean, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier,
          composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { app.ui.rewardpunishment.TimerDialogParts.TabButton(text, icon, selected, onClick, modifier, true) }

    // App composable merged into bi1 that LazyItemContent calls in source form (s3rp): one app's detail row (name,
    // category, total usage in minutes).
    @Composable
    fun s(item: app.stats.AppDetailItem) = androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        androidx.compose.material3.Text(item.appName, androidx.compose.ui.Modifier.weight(1f))
        androidx.compose.material3.Text(item.categoryName, androidx.compose.ui.Modifier.padding(end = 8.dp))
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.oblatia.app.gplay.R.string.main_minutes, item.totalUsageSeconds / 60))
    }
}
