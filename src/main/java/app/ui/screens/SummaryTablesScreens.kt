/*
 * Three entry points that each draw one debug summary screen through callComposable on the given
 * composer. Each one passes the view model on when it is supplied, and otherwise calls the
 * screen's own overload so the screen gets its default model. The changed and default arguments
 * are accepted but not passed on.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import com.oblatia.app.ui.debug.DebugRewardPunishmentMonthScreen
import com.oblatia.app.ui.debug.DebugSummaryUsageMonthScreen
import com.oblatia.app.ui.debug.DebugSummaryUsageUserScreen
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import composeadapters.callComposable

// The summary debug screens under the merged names the lowered callers use (onBack, view model or null for the
// default, composer, changed, default mask).

fun SummaryTablesScreen(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel?, composer: Composer, changed: Int, default: Int) =
    callComposable(composer) { if (viewModel != null) DebugRewardPunishmentMonthScreen(onBack, viewModel) else DebugRewardPunishmentMonthScreen(onBack) }

/**
 * Same null check as SummaryTablesScreen, drawing DebugSummaryUsageMonthScreen.
 */
fun SummaryTablesOverview(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel?, composer: Composer, changed: Int, default: Int) =
    callComposable(composer) { if (viewModel != null) DebugSummaryUsageMonthScreen(onBack, viewModel) else DebugSummaryUsageMonthScreen(onBack) }

/**
 * Same null check again, drawing DebugSummaryUsageUserScreen.
 */
fun SummaryTablesContent(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel?, composer: Composer, changed: Int, default: Int) =
    callComposable(composer) { if (viewModel != null) DebugSummaryUsageUserScreen(onBack, viewModel) else DebugSummaryUsageUserScreen(onBack) }
