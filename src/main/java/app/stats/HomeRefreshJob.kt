/*
 * Clears cachedLookup on every emission of the category flow, suspending while it collects.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel

suspend fun HomeViewModel.refreshHome() {
    appCategoryDao.getAllCategoriesFlow().collect {
        cachedLookup = null // 重置缓存
    }
}
