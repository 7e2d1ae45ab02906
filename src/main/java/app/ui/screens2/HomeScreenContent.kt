/*
 * Builds the home screen's list rows in a fixed order: an optional subscription banner, the
 * header, today's usage section, then one large info-card item. The class holds the banner state,
 * a few layout settings and many State holders, and hands them on. Of all of these, only the
 * banner state's value is read here. An instance serves as a LazyListScope content lambda, so each
 * time invoke runs it declares every item again.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.utils.HomeLayoutSpacing
import com.oblatia.app.utils.OptimizedChartSizes

// Adds the items of the home screen's LazyColumn.
internal class HomeScreenContent(
    private val uiState: MutableState<SubscriptionState?>,
    private val onAction: () -> SubscriptionAction?,
    private val layoutSpacing: HomeLayoutSpacing,
    private val headerState: State<HomeHeaderState>,
    private val summaryState: State<HomeSummaryState>,
    private val homeViewModel: HomeViewModel,
    private val todayState: State<TodayUsageState>,
    private val showBanner: Boolean,
    private val showTips: Boolean,
    private val chartSizes: OptimizedChartSizes,
    private val weeklyState: State<WeeklyChartData>,
    private val monthlyState: State<MonthlyChartData>,
    private val dailyState: State<DailyChartData>,
    private val rankState: State<ImageVector>,
    private val goalsState: State<Long>,
    private val tipState: State<SessionTipsState>,
    private val bannerState: State<Offset>,
    private val appsState: State<CoroutineDebugSummary?>,
    private val categoryListState: State<List<AppCategory>>,
    private val countState: State<State<PauseReason?>>,
    private val selectedDateState: State<AppCategory>,
    private val rewardState: State<MutableState<Boolean>>,
    private val punishmentState: State<MutableState<Int>>,
    private val streakState: State<MutableState<Int>>,
    private val trendState: State<MutableState<Float>>,
    private val limitState: State<MutableState<Float>>,
    private val timerState: State<State<Any?>>,
    private val reminderState: State<MutableState<Boolean>>,
    private val widgetState: State<MutableState<Boolean>>,
    private val sessionsState: State<MutableState<Int>>,
    private val statsState: State<MutableState<Int>>,
    private val colorState: State<MutableState<Int>>,
    private val sortState: State<MutableState<Int>>,
    private val filterState: State<MutableState<Int>>,
    private val pageState: State<MutableState<Int>>,
    private val refreshState: State<Boolean>,
    private val exportState: State<Boolean>,
    private val importState: State<Boolean>,
    private val helpState: State<Boolean>,
    private val infoState: State<Boolean>,
    private val warnState: State<Boolean>,
    private val noticeState: State<Boolean>,
    private val hintState: State<Boolean>,
    private val footerState: State<AppAction>,
    private val extraState: State<UiState2>
) : (LazyListScope) -> Unit {
    // Every item is added with no key, so rows are keyed by position. When the banner appears or
    // goes away, the header, usage and info-card rows all shift by one index, which moves scroll
    // position and any remembered state tied to an index.
    override operator fun invoke(scope: LazyListScope) {
        // This is the only State whose value the method reads, and it is read while the items are
        // declared, not inside an item's content.
        val state = uiState.value
        // The banner is added only when all three hold: a state exists, isDismissed is false and
        // isHidden is false. For example, a state with isDismissed false and isHidden true gives
        // no banner, and the header becomes item 0.
        if (state != null && !state.isDismissed && !state.isHidden) {
            scope.item {
                // onAction is passed on as the provider itself and is not called here.
                SubscriptionBanner(state, onAction)
            }
        }
        scope.item {
            // Header and summary go in as State holders rather than values, so this item reads
            // nothing from them itself.
            HomeHeaderSection(layoutSpacing, headerState, summaryState, homeViewModel)
        }
        scope.item {
            // todayState is also handed to the info card below, so both items share the same
            // holder.
            TodayUsageSection(layoutSpacing, todayState, homeViewModel)
        }
        scope.item {
            // Every remaining holder goes to this one item by name. Adding, removing or renaming a
            // field means changing the constructor, this call and the InfoCardRestartLambda
            // parameters together. showTips and showBanner are plain Booleans fixed at
            // construction.
            InfoCardRestartLambda(
                summaryState = summaryState,
                layoutSpacing = layoutSpacing,
                todayState = todayState,
                tipState = tipState,
                bannerState = bannerState,
                showTips = showTips,
                showBanner = showBanner,
                chartSizes = chartSizes,
                weeklyState = weeklyState,
                monthlyState = monthlyState,
                dailyState = dailyState,
                rankState = rankState,
                goalsState = goalsState,
                appsState = appsState,
                categoryListState = categoryListState,
                countState = countState,
                selectedDateState = selectedDateState,
                rewardState = rewardState,
                homeViewModel = homeViewModel,
                punishmentState = punishmentState,
                streakState = streakState,
                trendState = trendState,
                limitState = limitState,
                timerState = timerState,
                reminderState = reminderState,
                widgetState = widgetState,
                sessionsState = sessionsState,
                statsState = statsState,
                colorState = colorState,
                sortState = sortState,
                filterState = filterState,
                pageState = pageState,
                refreshState = refreshState,
                exportState = exportState,
                importState = importState,
                helpState = helpState,
                infoState = infoState,
                warnState = warnState,
                noticeState = noticeState,
                hintState = hintState,
                footerState = footerState,
                extraState = extraState
            )
        }
    }
}
