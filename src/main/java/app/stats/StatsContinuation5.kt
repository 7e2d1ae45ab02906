/*
 * Suspending StatsViewModel extension that only delegates to loadStatsByKey.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.StatsViewModel

suspend fun StatsViewModel.loadStatsForKey() {
    loadStatsByKey()
}
