/*
 * Composes the stats page from a StatsViewModel: a headline with today's total phone use,
 * StatsScreenContent fed with the view model's selections and collected flows, and a detail dialog
 * while the sixth selection holds a category. The view model is also provided through
 * LocalStatsViewModel, so nested pieces can reach it without parameters. StatsComponentsKt wraps
 * this page and several debug screens for callers that pass the Composer and flags explicitly. It
 * switches to each screen's default view model when given null.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.theme.ResponsiveDimensionsKt
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.debug.DebugDataCollectionScreen
import com.oblatia.app.ui.debug.DebugRewardPunishmentMonthScreen
import com.oblatia.app.ui.debug.DebugSummaryUsageMonthScreen
import com.oblatia.app.ui.debug.DebugUnifiedUpdateScreen
import com.oblatia.app.ui.debug.DebugUsageScreen
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import com.oblatia.app.ui.viewmodel.StatsViewModel
import composeadapters.callComposable

/**
 * 统计页：今日手机总使用时长（每秒更新），下面是 StatsScreenContent 的六个部分。
 */
@Composable
fun StatsScreen(viewModel: StatsViewModel = viewModel()) {
    val dimensions = ResponsiveDimensionsKt.getLocalResponsiveDimensions(currentComposer)
    // totalPhoneUsage is in seconds. Hours are totalSeconds / 3600 and minutes are the remainder /
    // 60, so 3725 shows 1 and 2.
    val totalSeconds = viewModel._uiState.collectAsState().value.totalPhoneUsage
    // One loading state is collected once and passed to every section that takes it, so all
    // sections follow the same flag.
    val loading = viewModel.loading.collectAsState()
    CompositionLocalProvider(LocalStatsViewModel provides viewModel) {
        Column(Modifier.fillMaxSize()) {
            Text(
                stringResource(R.string.stats_total_usage, totalSeconds / 3600, totalSeconds % 3600 / 60),
                Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium
            )
            // After the two 16dp paddings and the dimensions, each argument group brings a
            // section's selection state, its collected data and the shared loading flag. The last
            // two groups also share secondToggleState.
            StatsScreenContent(
                16.dp, 16.dp, dimensions,
                viewModel.firstSelection, viewModel.items.collectAsState(), loading,
                viewModel,
                viewModel.fourthSelection, viewModel.rewardsState.collectAsState(), loading,
                viewModel.changes.collectAsState(), viewModel.categoriesState.collectAsState(), viewModel.thirdSelection, loading,
                viewModel.results.collectAsState(), viewModel._appUsageRanking.collectAsState(),
                viewModel.secondSelection, loading,
                viewModel.fifthSelection, viewModel.penaltiesState.collectAsState(), loading, viewModel.secondToggleState,
                viewModel.sixthSelection, viewModel.detailsState.collectAsState(), loading, viewModel.secondToggleState,
            )
        }
        // The dialog sits inside the provider but outside the column, and an empty sixth selection
        // means no dialog.
        val category = viewModel.sixthSelection.value
        if (category.isNotEmpty()) {
            // Dismissing passes an empty string through StatsToggleLambda with index 2, which
            // forwards it to StatsInputLambda with index 5 (2 + 3). An empty sixth selection is
            // what keeps the dialog hidden.
            StatsDetailDialog(category, viewModel.detailsState.collectAsState().value, viewModel.secondToggleState.value, { StatsToggleLambda(viewModel, 2)("") })
        }
    }
}

/**
 * The stats screen as the route table calls it, in lowered form (onBack, view model or null for the default,
 * composer, changed, default mask).
 */
object StatsComponentsKt {
    /**
     * Puts a back button above the stats page. A null view model falls back to StatsScreen's
     * default viewModel(); the default mask is not consulted.
     */
    @JvmStatic
    fun StatsScreen(onBack: () -> Unit, viewModel: StatsViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) {
            Column {
                TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
                if (viewModel != null) StatsScreen(viewModel) else StatsScreen()
            }
        }

    // The route table's other names under this facade are debug screens (s2set's index table).
    @JvmStatic
    fun LimitsScreen(onBack: () -> Unit, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { DebugDataCollectionScreen(onBack) }

    /**
     * Each debug wrapper calls the overload without a view model when given null, so that screen
     * picks its own default. The choice rests on the null check alone, not on the default mask.
     */
    @JvmStatic
    fun OverviewStatsScreen(onBack: () -> Unit, viewModel: DebugUsageViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { if (viewModel != null) DebugUsageScreen(onBack, viewModel) else DebugUsageScreen(onBack) }

    @JvmStatic
    fun WeeklyStatsScreen(onBack: () -> Unit, viewModel: DebugUnifiedUpdateViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { if (viewModel != null) DebugUnifiedUpdateScreen(onBack, viewModel) else DebugUnifiedUpdateScreen(onBack) }

    @JvmStatic
    fun MonthlyStatsScreen(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { if (viewModel != null) DebugSummaryUsageMonthScreen(onBack, viewModel) else DebugSummaryUsageMonthScreen(onBack) }

    /**
     * Opens the monthly reward-punishment debug screen, following the same null rule.
     */
    @JvmStatic
    fun DailyStatsScreen(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { if (viewModel != null) DebugRewardPunishmentMonthScreen(onBack, viewModel) else DebugRewardPunishmentMonthScreen(onBack) }
}
