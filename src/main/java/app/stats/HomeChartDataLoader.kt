/*
 * Uses the period label to pick which home view model loader fills the chart for a category, and
 * clears all three chart flows if loading throws.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.HomeViewModel

class HomeChartDataLoader(private val categoryId: Int, private val period: String, private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        try {
            // Each loader accepts two labels, so "周" and "近7日" both call loadWeekUsage, and any
            // other period loads nothing.
            Log.d("HomeViewModel", "加载折线图数据: categoryId=$categoryId, period=$period")
            
            // 加载统计数据
            when (period) {
                "日", "今日" -> viewModel.loadLast15DaysUsage(categoryId, period)
                "周", "近7日" -> viewModel.loadWeekUsage(categoryId)
                "月", "近30日" -> viewModel.loadMonthlyStats(categoryId)
            }
        } catch (e: Exception) {
            Log.e("HomeViewModel", "加载折线图数据失败", e)
            viewModel.dailyUsageFlow.value = emptyList()
            viewModel.completionFlow.value = emptyList()
            viewModel.rewardFlow.value = emptyList()
        }
    }
}
