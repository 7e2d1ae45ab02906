/*
 * Fills a lazy list with six items in fixed order: two StatsItemsContent, two
 * DebugCollectionContent and two StatsSectionContent, each pair built with variant 0 then 1. Each
 * item invokes its content object directly with the current composer. The states arrive untyped
 * and are narrowed only at each call.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.oblatia.app.ui.viewmodel.StatsViewModel
import app.ui.theme.ResponsiveDimensions

class StatsListContent(
    val dimensions: ResponsiveDimensions,
    val todayTotal: State<Any?>,
    val weekTotal: State<Any?>,
    val monthTotal: State<Any?>,
    val viewModel: StatsViewModel,
    val todayChart: State<Any?>,
    val weekChart: State<Any?>,
    val monthChart: State<Any?>,
    val todayApps: State<Any?>,
    val weekApps: State<Any?>,
    val monthApps: State<Any?>,
    val todayCategories: State<Any?>,
    val weekCategories: State<Any?>,
    val monthCategories: State<Any?>,
    val todayTrend: State<Any?>,
    val weekTrend: State<Any?>,
    val monthTrend: State<Any?>,
    val todayUsage: State<Any?>,
    val weekUsage: State<Any?>,
    val monthUsage: State<Any?>,
    val todayRatio: State<Any?>,
    val weekRatio: State<Any?>,
    val monthRatio: State<Any?>,
    val loadingState: State<Any?>,
) : Function1<LazyListScope, kotlin.Unit> {
    /**
     * The casts to State<String>, State<List<*>> and State<Boolean?> are unchecked because of type
     * erasure, so a state holding another type fails only when its value is read, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.item { app.ui.screens2.StatsItemsContent(dimensions, todayTotal as State<String>, weekTotal as State<List<*>>, monthTotal as State<Boolean?>, viewModel, 0)(this, currentComposer, 0) }
        scope.item { app.ui.screens2.StatsItemsContent(dimensions, todayChart as State<String>, weekChart as State<List<*>>, monthChart as State<Boolean?>, viewModel, 1)(this, currentComposer, 0) }
        scope.item { DebugCollectionContent(dimensions, todayApps, weekApps, monthApps, todayCategories, viewModel, weekCategories, 0)(this, currentComposer, 0) }
        // States go in by position into parameters with other names, and weekApps and
        // weekCategories feed both DebugCollectionContent items.
        scope.item { DebugCollectionContent(dimensions, monthCategories, weekApps, todayTrend, weekTrend, viewModel, weekCategories, 1)(this, currentComposer, 0) }
        scope.item { StatsSectionContent(dimensions, monthTrend as State<String>, todayUsage as State<List<*>>, weekUsage as State<Boolean?>, monthUsage as State<Boolean?>, viewModel, 0)(this, currentComposer, 0) }
        scope.item { StatsSectionContent(dimensions, todayRatio as State<String>, weekRatio as State<List<*>>, monthRatio as State<Boolean?>, loadingState as State<Boolean?>, viewModel, 1)(this, currentComposer, 0) }
    }
}
