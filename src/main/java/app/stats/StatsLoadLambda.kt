/*
 * Defers loading statistics for a given period type and value to the stats view model.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.StatsViewModel

class StatsLoadLambda(
    private val viewModel: StatsViewModel,
    private val periodType: Int,
    private val periodValue: String
) {
    suspend operator fun invoke() = viewModel.loadStats(periodType, periodValue)
}
