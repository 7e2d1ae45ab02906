/*
 * Fills the stats view model's category state from the DAO, and uses an empty list when the query
 * throws.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.StatsViewModel

class StatsCategoryLoader(private val model: StatsViewModel) {
    suspend operator fun invoke() {
        try {
            val categories = model.appCategoryDao.getAllCategories()
            model.categoriesState.value = categories
        } catch (e: Exception) {
            Log.e("StatsViewModel", "加载分类数据失败", e)
            // This replaces any list loaded earlier.
            model.categoriesState.value = emptyList()
        }
    }
}
