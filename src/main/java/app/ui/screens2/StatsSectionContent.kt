/*
 * Renders one of two stats sections: index 0 shows statsTrendSection and any other index shows
 * statsDetailSection. Each section reads the title, items, flag and toggle states during
 * composition. It also receives a StatsActionLambda and a StatsToggleLambda, with tags 4 and 1 for
 * the trend section and 5 and 2 for the detail section.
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
 * flagState and toggleState hold nullable Booleans, and a null value is passed to the section
 * unchanged.
 */
class StatsSectionContent(callbacks: ResponsiveDimensions, titleState: State<String>, itemsState: State<List<*>>, flagState: State<Boolean?>, toggleState: State<Boolean?>, viewModel: StatsViewModel, index: Int) : (LazyItemScope, Composer, Int) -> Unit {
    private val index: Int = index
    private val callbacks: ResponsiveDimensions = callbacks
    private val titleState: State<String> = titleState
    private val itemsState: State<List<*>> = itemsState
    private val flagState: State<Boolean?> = flagState
    private val toggleState: State<Boolean?> = toggleState
    private val viewModel: StatsViewModel = viewModel

    fun renderItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        if (index == 0) {
            // Skipped only when the masked bits equal 16 and the composer is skipping; any other
            // combination recomposes.
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-420759723, flags, -1, "com.oblatia.app.ui.screens.StatsScreen.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:176)")
                }
                // Both callbacks are created anew on each composition of this item.
                statsTrendSection(this.titleState.value, this.itemsState.value, this.flagState.value, this.toggleState.value, StatsActionLambda(this.viewModel, 4), StatsToggleLambda(this.viewModel, 1), this.callbacks, composer, 64)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } else {
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-177222860, flags, -1, "com.oblatia.app.ui.screens.StatsScreen.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:188)")
                }
                // The detail section uses action tag 5 and toggle tag 2, distinct from the trend
                // section's 4 and 1.
                statsDetailSection(this.titleState.value, this.itemsState.value, this.flagState.value, this.toggleState.value, StatsActionLambda(this.viewModel, 5), StatsToggleLambda(this.viewModel, 2), this.callbacks, composer, 64)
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
