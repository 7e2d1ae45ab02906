/*
 * Lays out the statistics screen as one full-size vertical lazy list on a fixed opaque background.
 * The two padding values set the space around the items and between them. All item content comes
 * from StatsListContent, which receives the view model and the twenty-two states unchanged, with
 * statsData passed under the name dimensions.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.oblatia.app.ui.viewmodel.StatsViewModel
import app.ui.theme.ResponsiveDimensions

@Composable
fun StatsScreenContent(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    statsData: ResponsiveDimensions,
    todayTotal: State<Any?>,
    weekTotal: State<Any?>,
    monthTotal: State<Any?>,
    viewModel: StatsViewModel,
    todayChart: State<Any?>,
    weekChart: State<Any?>,
    monthChart: State<Any?>,
    todayApps: State<Any?>,
    weekApps: State<Any?>,
    monthApps: State<Any?>,
    todayCategories: State<Any?>,
    weekCategories: State<Any?>,
    monthCategories: State<Any?>,
    todayTrend: State<Any?>,
    weekTrend: State<Any?>,
    monthTrend: State<Any?>,
    todayUsage: State<Any?>,
    weekUsage: State<Any?>,
    monthUsage: State<Any?>,
    todayRatio: State<Any?>,
    weekRatio: State<Any?>,
    monthRatio: State<Any?>,
    loadingState: State<Any?>,
) {
    // verticalPadding serves twice, as the space above the first and below the last item and as
    // the gap between neighbours: with 16.dp each item sits 16 dp from the next and from the
    // list's top and bottom, while horizontalPadding only insets the sides.
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5)),
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(verticalPadding),
        content = StatsListContent(
            dimensions = statsData,
            todayTotal = todayTotal,
            weekTotal = weekTotal,
            monthTotal = monthTotal,
            viewModel = viewModel,
            todayChart = todayChart,
            weekChart = weekChart,
            monthChart = monthChart,
            todayApps = todayApps,
            weekApps = weekApps,
            monthApps = monthApps,
            todayCategories = todayCategories,
            weekCategories = weekCategories,
            monthCategories = monthCategories,
            todayTrend = todayTrend,
            weekTrend = weekTrend,
            monthTrend = monthTrend,
            todayUsage = todayUsage,
            weekUsage = weekUsage,
            monthUsage = monthUsage,
            todayRatio = todayRatio,
            weekRatio = weekRatio,
            monthRatio = monthRatio,
            loadingState = loadingState,
        ),
    )
}
