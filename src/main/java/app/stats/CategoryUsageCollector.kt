/*
 * For each category, works out the minutes it was used in the chosen period and appends a
 * CategoryUsageData with the category's icon and color to the shared result list. For today and
 * yesterday it calls the view model's per-date sum. For the week and the month it walks day by day
 * through summaryUsage, matching rows by a yyyy-MM-dd date string and category id. The all-time
 * total loads on the IO dispatcher. Any other period string gives 0 minutes.
 */
package app.stats

import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.ui.viewmodel.StatsViewModel
import com.oblatia.app.utils.CategoryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 收集各自定义分类的使用时长数据（分钟）
 *
 * 支持时间范围：
 * - 今日：今日日期的汇总数据
 * - 昨日：昨日日期的汇总数据
 * - 本周：从周一至今逐天累加
 * - 本月：从本月1号至今逐天累加
 * - 总共：在 IO 线程上按分类聚合
 */
private suspend fun collectCategoryUsage(
    categories: List<AppCategoryEntity>,
    timePeriod: String,
    viewModel: StatsViewModel,
    summaryUsage: List<SummaryUsageUserEntity>,
    result: MutableList<CategoryUsageData>
) {
    categories.forEach { category ->
        val catId = category.id
        val catName = category.name

        val minutes = when (timePeriod) {
            "今日" -> {
                val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                viewModel.sumUsageOnDate(catId, catName, todayDate, summaryUsage, categories)
            }
            "昨日" -> {
                val calYesterday = Calendar.getInstance()
                calYesterday.add(Calendar.DAY_OF_YEAR, -1)
                val yesterdayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calYesterday.time)
                viewModel.sumUsageOnDate(catId, catName, yesterdayDate, summaryUsage, categories)
            }
            "本周" -> {
                // 从周一到今天，逐天累加
                val calCurrentDay = Calendar.getInstance()
                val dayOfWeek = calCurrentDay.get(Calendar.DAY_OF_WEEK)
                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this counts the days from
                // Monday through today inclusive. Wednesday (4) gives 3, Monday (2) gives 1 and
                // Sunday gives 7.
                val daysToMonday = if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1

                val cal = calCurrentDay
                // This steps back to Monday; on Wednesday it adds 1 - 3 = -2 days. Because cal is
                // the same object, calCurrentDay moves too.
                cal.add(Calendar.DAY_OF_YEAR, 1 - daysToMonday)
                // “总使用”分类累加其他参与统计的分类
                val otherCategories = if (catName == "总使用") {
                    // The summed categories leave out this one, any other named 总使用 and any whose
                    // name contains 排除统计, so rows stored under 总使用 itself are never read.
                    categories.filter { it.id != catId && it.name != "总使用" && !it.name.contains("排除统计") }
                } else {
                    null
                }
                // Seconds build up as a Long and are cut to whole minutes only at the end, so 150
                // s gives 2.
                var totalSec = 0L
                // Only the first row per date and category counts, so a second row for the same
                // day is ignored, and a day with no row adds 0.
                for (d in 0 until daysToMonday) {
                    val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)
                    if (otherCategories == null) {
                        totalSec += summaryUsage.firstOrNull { it.date == dateStr && it.catId == catId }?.totalSec ?: 0L
                    } else {
                        for (other in otherCategories) {
                            totalSec += summaryUsage.firstOrNull { it.date == dateStr && it.catId == other.id }?.totalSec ?: 0L
                        }
                    }
                    cal.add(Calendar.DAY_OF_YEAR, 1)
                }
                (totalSec / 60).toInt()
            }
            "本月" -> {
                val calCurrentDay = Calendar.getInstance()
                // The day of the month equals the number of days from the 1st through today, so
                // the 15th gives 15 passes of the loop below.
                val daysInMonth = calCurrentDay.get(Calendar.DAY_OF_MONTH)

                val cal = calCurrentDay
                cal.set(Calendar.DAY_OF_MONTH, 1)
                // “总使用”分类累加其他参与统计的分类
                val otherCategories = if (catName == "总使用") {
                    categories.filter { it.id != catId && it.name != "总使用" && !it.name.contains("排除统计") }
                } else {
                    null
                }
                var totalSec = 0L
                for (d in 0 until daysInMonth) {
                    val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)
                    if (otherCategories == null) {
                        totalSec += summaryUsage.firstOrNull { it.date == dateStr && it.catId == catId }?.totalSec ?: 0L
                    } else {
                        for (other in otherCategories) {
                            totalSec += summaryUsage.firstOrNull { it.date == dateStr && it.catId == other.id }?.totalSec ?: 0L
                        }
                    }
                    cal.add(Calendar.DAY_OF_YEAR, 1)
                }
                (totalSec / 60).toInt()
            }
            "总共" -> {
                // Only this branch switches to the IO dispatcher; the other periods run on the
                // caller's context.
                withContext(Dispatchers.IO) { viewModel.loadCategoryTotalFromFactory(catId, catName) }
            }
            else -> 0
        }

        val (icon, color) = CategoryUtils.styleFor(category.name)
        // The add locks on the list, so it is serialized against other code that synchronizes on
        // the same list. Within one call, entries follow the order of categories.
        synchronized(result) {
            result.add(
                CategoryUsageData(
                    category,
                    minutes,
                    icon,
                    color
                )
            )
        }
    }
}
