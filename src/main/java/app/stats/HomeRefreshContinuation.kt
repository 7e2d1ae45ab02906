/*
 * Suspending HomeViewModel extension that only delegates to loadCategoryUsage.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel

suspend fun HomeViewModel.refreshHomeCategories() {
    loadCategoryUsage()
}
