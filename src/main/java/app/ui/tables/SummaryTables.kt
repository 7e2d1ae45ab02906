package app.ui.tables

import androidx.compose.runtime.Composer
import com.oblatia.app.ui.debug.DebugRewardPunishmentWeekScreen
import com.oblatia.app.ui.debug.DebugSummaryTablesScreen
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import composeadapters.callComposable

// The summary debug screens under the merged names the lowered callers use (onBack, view model or null for the
// default, composer, changed, default mask).

fun SummaryTablesList(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel?, composer: Composer, changed: Int, default: Int) =
    callComposable(composer) { if (viewModel != null) DebugRewardPunishmentWeekScreen(onBack, viewModel) else DebugRewardPunishmentWeekScreen(onBack) }

fun SummaryTablesSection(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel?, composer: Composer, changed: Int, default: Int) =
    callComposable(composer) { if (viewModel != null) DebugSummaryTablesScreen(onBack, viewModel) else DebugSummaryTablesScreen(onBack) }
