/*
 * Calls loadStats with null on the given stats view model.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.StatsViewModel

suspend fun loadStatsSummary(viewModel: StatsViewModel) = viewModel.loadStats(null)
