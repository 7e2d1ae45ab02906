/*
 * Suspending HomeViewModel extension that only delegates to loadCategoryHourlyData.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel

suspend fun HomeViewModel.loadHomeCategories() {
    loadCategoryHourlyData()
}
