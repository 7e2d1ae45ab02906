/*
 * Calls loadStatsPage with 0 on the given stats view model.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.StatsViewModel

suspend fun loadStatsStep(viewModel: StatsViewModel) = viewModel.loadStatsPage(0)
