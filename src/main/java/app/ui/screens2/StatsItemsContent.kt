/*
 * Renders one of two stats list items from the same captured states: index 0 shows
 * statsOverviewSection and any other index shows statsSummarySection. Both read title, items and
 * enabled from their State holders during composition. Each also receives the stored
 * ResponsiveDimensions and a StatsActionLambda tagged 0 or 1.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.theme.ResponsiveDimensions
import com.oblatia.app.ui.viewmodel.StatsViewModel

/**
 * index chooses which section is shown rather than locating an item, so any value other than 0
 * shows the summary.
 */
class StatsItemsContent(callbacks: ResponsiveDimensions, titleState: State<String>, itemsState: State<List<*>>, enabledState: State<Boolean?>, viewModel: StatsViewModel, index: Int) : (LazyItemScope, Composer, Int) -> Unit {
    private val index: Int = index
    private val callbacks: ResponsiveDimensions = callbacks
    private val titleState: State<String> = titleState
    private val itemsState: State<List<*>> = itemsState
    private val enabledState: State<Boolean?> = enabledState
    private val viewModel: StatsViewModel = viewModel

    fun renderItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        if (index == 0) {
            // Skipped only when the masked bits equal 16 and the composer can skip; flags 17 masks
            // to 17, so in that case the item recomposes.
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-174640689, flags, -1, "com.oblatia.app.ui.screens.StatsScreen.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:130)")
                }
                // Reading the three State values here means a change to any of them recomposes
                // this item.
                statsOverviewSection(this.titleState.value, this.itemsState.value, this.enabledState.value, StatsActionLambda(this.viewModel, 0), this.callbacks, composer, 64)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } else {
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1151370312, flags, -1, "com.oblatia.app.ui.screens.StatsScreen.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:140)")
                }
                // The summary uses action tag 1, whereas the overview uses tag 0.
                statsSummarySection(this.titleState.value, this.itemsState.value, this.enabledState.value, StatsActionLambda(this.viewModel, 1), this.callbacks, composer, 64)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Forwards to renderItem with the same arguments.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        renderItem(scope, composer, flags)
    }
}
