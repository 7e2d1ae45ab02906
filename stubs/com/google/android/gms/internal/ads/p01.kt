// Stands in for the library members of the R8-merged class p01 that the UI code calls: TextUnit helpers of
// androidx.compose.ui.unit (i0 / g0 = n.sp packed, n0 = a packed TextUnit of the given unit, R = checkArithmetic),
// TextStyle's resolveDefaults (p0), the read of a MutableState<Boolean> (G, H), Settings.canDrawOverlays (O) and two
// material icon getters (d0 Check, j0 CheckCircle) and SubcomposeLayout (y). The app's own composables merged into p01 are not here; their
// owners add them to this object (lowered callers pass composer, changed and default masks).
package com.google.android.gms.internal.ads

import android.content.Context
import android.provider.Settings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import composeadapters.packed

object p01 {
    // Debug screens K-T merged into p01 (lowered form: onBack, view model or null for the default, composer,
    // changed, default mask): e = daily reward-punishment, f = settings, g = weekly usage summary, c = pie chart
    // test (onBack, composer, changed, default); a / h = the settings screen's current-settings card and category rows.
    @JvmStatic fun c(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composeadapters.callComposable(composer) { com.oblatia.app.ui.debug.DebugPieChartTestScreen(onBack) }

    // The same as ComposeWrapperLambda restarts it (callback and composer as it holds them).
    @JvmStatic @JvmName("cRestart")
    fun c(onBack: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        composeadapters.callComposable(composer!!) { com.oblatia.app.ui.debug.DebugPieChartTestScreen { onBack?.invoke() } }

    @JvmStatic fun e(onBack: () -> Unit, viewModel: com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composeadapters.callComposable(composer) { if (viewModel != null) com.oblatia.app.ui.debug.DebugRewardPunishmentUserScreen(onBack, viewModel) else com.oblatia.app.ui.debug.DebugRewardPunishmentUserScreen(onBack) }

    @JvmStatic fun f(onBack: () -> Unit, viewModel: com.oblatia.app.ui.viewmodel.DebugSettingsViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composeadapters.callComposable(composer) { if (viewModel != null) com.oblatia.app.ui.debug.DebugSettingsScreen(onBack, viewModel) else com.oblatia.app.ui.debug.DebugSettingsScreen(onBack) }

    @JvmStatic fun g(onBack: () -> Unit, viewModel: com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composeadapters.callComposable(composer) { if (viewModel != null) com.oblatia.app.ui.debug.DebugSummaryUsageWeekScreen(onBack, viewModel) else com.oblatia.app.ui.debug.DebugSummaryUsageWeekScreen(onBack) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(settings: com.oblatia.app.data.entity.AppSettingsEntity, items: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeadapters.callComposable(composer) { com.oblatia.app.ui.debug.DebugSettingsCard(settings, items as List<com.oblatia.app.data.entity.AppCategoryEntity>) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(settings: com.oblatia.app.data.entity.AppSettingsEntity, items: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeadapters.callComposable(composer) { (items as List<com.oblatia.app.data.entity.AppCategoryEntity>).forEach { com.oblatia.app.ui.debug.DebugSettingsCategoryRow(settings, it) } }

    @JvmStatic fun i0(value: Int): Long = value.sp.packed()

    @JvmStatic fun g0(value: Double): Long = value.sp.packed()

    @JvmStatic fun n0(value: Float, unitType: Long): Long =
        unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    @JvmStatic fun R(textUnit: Long) {
        require((textUnit and 0xFF00000000L) != 0L) { "Cannot perform operation for Unspecified type." }
    }

    @JvmStatic fun p0(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    @JvmStatic fun G(state: MutableState<*>): Boolean = state.value as Boolean

    @JvmStatic fun H(state: MutableState<*>?): Boolean = state!!.value as Boolean

    // I = foundation's Box(modifier, content) lowered (the popup content's stack).
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun I(modifier: androidx.compose.ui.Modifier, content: (androidx.compose.runtime.Composer, Int) -> Unit,
          composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composeadapters.callComposable<Unit>(composer) {
            androidx.compose.foundation.layout.Box(modifier) { (content as @androidx.compose.runtime.Composable () -> Unit)() }
        }

    // y = ui's SubcomposeLayout(state, modifier, measurePolicy) lowered (LazyLayout's layout).
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(state: androidx.compose.ui.layout.SubcomposeLayoutState, modifier: androidx.compose.ui.Modifier,
          measurePolicy: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composeadapters.callComposable<Unit>(composer) {
            androidx.compose.ui.layout.SubcomposeLayout(state, modifier,
                measurePolicy as androidx.compose.ui.layout.SubcomposeMeasureScope.(androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult)
        }

    @JvmStatic fun O(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic fun j0(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic fun d0(): ImageVector = Icons.Filled.Check

    // d and f as the screens' restart lambdas call them (onBack typed Function0<*>) (s3c6).
    @JvmStatic
    @JvmName("dRestart")
    @Suppress("UNCHECKED_CAST")
    fun d(onBack: Function0<*>, viewModel: com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        d(onBack as () -> Unit, viewModel, composer, changed, default)

    @JvmStatic
    @JvmName("fRestart")
    @Suppress("UNCHECKED_CAST")
    fun f(onBack: Function0<*>, viewModel: com.oblatia.app.ui.viewmodel.DebugSettingsViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        f(onBack as () -> Unit, viewModel, composer, changed, default)

    // The debug goals screen (d; AppRouteContent 19), lowered: (onBack, view model or null, composer, changed, default).
    @JvmStatic
    fun d(onBack: () -> Unit, viewModel: com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composeadapters.callComposable(composer) {
            if (viewModel != null) com.oblatia.app.ui.debug.DebugGoalsScreen(onBack, viewModel) else com.oblatia.app.ui.debug.DebugGoalsScreen(onBack)
        }
    // App composable merged into p01: the selected category's usage body of the home list
    // (app.ui.screens2.HomeCategoryUsageBody); HomeCategoryListContent passes 39 values, the modifier and
    // four changed and two default masks. Values the body does not show are accepted and left unused.
    @JvmStatic
    fun q(
        realSeconds: Int, offlineSeconds: Int, goalMinutes: Int, hasYesterdayData: Boolean, yesterdayMet: Boolean,
        rewardDone: Boolean, punishDone: Boolean, categoryId: Int, categoryName: String, rewardPercent: Int,
        rewardText: String, punishText: String, punishPercent: Int, countdownMinutes: Int,
        onReward: () -> Unit, onPunish: () -> Unit, onYesterdayDetail: () -> Unit,
        hourlyOnline: List<Any?>, countdownRunning: Boolean, hourlyOffline: List<Any?>, offlineRunning: Boolean,
        onAppDetails: () -> Unit, countdownPaused: Boolean, offlinePaused: Boolean, rewardEnabled: Boolean,
        isCompact: Boolean, value1: Int, value2: Int, value3: Int, onReopenTimer: () -> Unit,
        onOfflineForeground: () -> Unit, toggle1: Boolean, toggle2: Boolean, toggle3: Boolean, isWide: Boolean,
        size1: Int, size2: Int, size3: Int, onCountdownForeground: () -> Unit, modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer, changed0: Int, changed1: Int, changed2: Int, changed3: Int,
        default0: Int, default1: Int,
    ) = composeadapters.callComposable(composer) {
        app.ui.screens2.HomeCategoryUsageBody(
            categoryName, realSeconds, offlineSeconds, hasYesterdayData, yesterdayMet, rewardText, punishText,
            rewardPercent, punishPercent, onReward, onPunish, onYesterdayDetail, onAppDetails,
            countdownRunning || offlineRunning, onReopenTimer, onOfflineForeground, onCountdownForeground, modifier,
        )
    }

    // App composable merged into p01: the action button of the yesterday card, with an optional badge
    // (the done percent) beside its text.
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun F(text: String, onClick: () -> Unit, color: androidx.compose.ui.graphics.Color, enabled: Boolean, badge: Int?,
          modifier: androidx.compose.ui.Modifier) {
        androidx.compose.material3.Button(
            onClick = onClick, modifier = modifier, enabled = enabled,
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = color),
        ) {
            androidx.compose.material3.Text(text)
            if (badge != null) {
                androidx.compose.material3.Badge(androidx.compose.ui.Modifier.padding(start = 6.dp)) { androidx.compose.material3.Text("$badge%") }
            }
        }
    }

    // App composables merged into p01 that LazyItemContent calls in source form (s3rp): J = a debug list row (name and
    // value), K = a numbered category statistics row with its icon in the palette colour.
    @androidx.compose.runtime.Composable
    fun J(item: app.ui.debug.DebugItem) = androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        androidx.compose.material3.Text(item.label, androidx.compose.ui.Modifier.weight(1f))
        androidx.compose.material3.Text(item.value)
    }

    @androidx.compose.runtime.Composable
    fun K(item: app.stats.CategoryStat, color: androidx.compose.ui.graphics.Color, icon: ImageVector, index: Int) =
        app.ui.widgets.CategoryIconRow(index, icon, color, item.name, null)
}
