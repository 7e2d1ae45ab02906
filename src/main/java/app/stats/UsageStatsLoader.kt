/*
 * Builds the stats screen's per-category usage list: it reads every category and the selected
 * period, loads each category's usage for that period, attaches a style and publishes the list
 * sorted by SortKeyComparator(12). loadingState is true while this runs and is reset in finally on
 * success and failure alike.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.StatsViewModel
import com.oblatia.app.utils.CategoryUtils

class UsageStatsLoader(private val viewModel: StatsViewModel) {
    suspend fun load() {
        viewModel.loadingState.value = true
        try {
            val categories = viewModel.appCategoryDao.getAllCategories()
            val period = viewModel.periodFlow.value

            Log.d("StatsViewModel", "开始加载使用数据: period=$period, 分类数=${categories.size}")

            val newItems = mutableListOf<CategoryUsageData>()

            categories.forEach { category ->
                val usage = when (period) {
                    "今日" -> viewModel.loadToday(category.id, category.name)
                    "本周" -> viewModel.loadWeek(category.id, category.name)
                    "本月" -> viewModel.loadMonth(category.id, category.name)
                    "总共" -> viewModel.loadTotal(category.id, category.name)
                    "昨日" -> viewModel.loadYesterday(category.id, category.name)
                    else -> 0
                }
                val style = CategoryUtils.getCategoryStyle(category.name)
                newItems.add(CategoryUsageData(category, usage, style.icon, style.color.value.toLong()))
            }

            viewModel.items.value = newItems.sortedWith(SortKeyComparator(12))
            Log.d("StatsViewModel", "使用数据加载完成: ${newItems.size}个分类")
        } catch (e: Exception) {
            Log.e("StatsViewModel", "加载使用数据失败", e)
            // On failure the list is cleared rather than left holding earlier results.
            viewModel.items.value = emptyList()
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
