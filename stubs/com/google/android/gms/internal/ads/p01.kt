// Stands in for the library members of the R8-merged class p01 that the UI code calls: TextUnit helpers of
// androidx.compose.ui.unit (i0 / g0 = n.sp packed, n0 = a packed TextUnit of the given unit, R = checkArithmetic),
// TextStyle's resolveDefaults (p0), the read of a MutableState<Boolean> (G, H), Settings.canDrawOverlays (O) and two
// material icon getters (d0 Check, j0 CheckCircle). The app's own composables merged into p01 are not here; their
// owners add them to this object (lowered callers pass composer, changed and default masks).
package com.google.android.gms.internal.ads

import android.content.Context
import android.provider.Settings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import composeadapters.packed

object p01 {
    // Debug screens K-T merged into p01 (lowered form: onBack, view model or null for the default, composer,
    // changed, default mask): e = daily reward-punishment, f = settings, g = weekly usage summary; a / h = the
    // settings screen's current-settings card and category rows.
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

    @JvmStatic fun H(state: MutableState<*>): Boolean = state.value as Boolean

    @JvmStatic fun O(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic fun j0(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic fun d0(): ImageVector = Icons.Filled.Check

    // The debug goals screen (d; AppRouteContent 19), lowered: (onBack, view model or null, composer, changed, default).
    @JvmStatic
    fun d(onBack: () -> Unit, viewModel: com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composeadapters.callComposable(composer) {
            if (viewModel != null) com.oblatia.app.ui.debug.DebugGoalsScreen(onBack, viewModel) else com.oblatia.app.ui.debug.DebugGoalsScreen(onBack)
        }
}
