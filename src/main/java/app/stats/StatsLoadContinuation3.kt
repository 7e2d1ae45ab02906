/*
 * Suspending StatsViewModel extension that only delegates to loadStats.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.StatsViewModel

suspend fun StatsViewModel.loadStatsDefault() {
    loadStats()
}
