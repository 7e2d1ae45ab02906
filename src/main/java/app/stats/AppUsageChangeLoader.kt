/*
 * Compares each app's usage in the selected period with the period before it and publishes the
 * differences to the view model's changes list. Week and month totals are turned into daily
 * averages before they are compared. A first pass covers known apps that have a category and are
 * not excluded. A second pass covers package names that appear only in the usage maps. The loading
 * flag is on for the whole run, and the fields are refilled on each call to load.
 */
package app.stats

import android.util.Log
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.ui.viewmodel.StatsViewModel
import com.oblatia.app.utils.CategoryUtils
import java.util.Calendar

/**
 * 加载APP使用变化数据：对比当前周期与上一周期的使用时长（周/月按日均值计算），
 * 结果排序后写入 StatsViewModel 的 changes。
 */
internal class AppUsageChangeLoader(private val viewModel: StatsViewModel) {

    /**
     * Working state for one load() call; load() overwrites it at the start, so results from an
     * earlier run never carry over.
     */
    private var period: String = ""
    private var changes = mutableListOf<AppUsageChangeData>()
    private var appInfos = listOf<AppInfoEntity>()
    private var categories = listOf<AppCategoryEntity>()
    private var categoryById = emptyMap<Int, AppCategoryEntity>()

    // 对比计算 ：比较本日和昨日  or    本周和上周   ＝  本日-昨日
    suspend fun load() {
        viewModel.loading.value = true
        try {
            // The period is read once here. "昨日" compares day offsets -1 and -2, and any unknown
            // value falls back to offsets 0 and -1.
            period = viewModel.period.value
            Log.d("StatsViewModel", "开始加载APP使用变化数据: period=$period")
            changes = mutableListOf()
            appInfos = viewModel.appInfoDao.getAll()
            categories = viewModel.categoryDao.getAllCategories()
            // The id lookup lets the first pass find a category for each app without searching the
            // list again.
            categoryById = categories.associateBy { it.id }

            // 获取当前期和之前期的使用时长数据
            val (currentUsage, previousUsage) = when (period) {
                "昨日" -> viewModel.usageFor(viewModel.periodKey(-1)) to viewModel.usageFor(
                    viewModel.periodKey(-2)
                )
                "本周" -> viewModel.weekUsage() to viewModel.previousWeekUsage()
                "本月" -> viewModel.monthUsage() to viewModel.previousMonthUsage()

                else -> viewModel.usageFor(viewModel.periodKey(0)) to viewModel.usageFor(
                    viewModel.periodKey(-1)
                )
            }

            // 遍历所有存活的APP进行比对
            for (app in appInfos) {
                // A skipped app stays skipped, because its package name is in existingPackageNames
                // and the second pass ignores it too.
                val category = categoryById[app.categoryId] ?: continue
                if (app.isExcluded) continue

                // A package missing from a usage map counts as zero, so an app used in only one
                // period still shows a change.
                val currentTime = currentUsage[app.packageName] ?: 0
                val previousTime = previousUsage[app.packageName] ?: 0

                // 计算日均值（如果是周/月统计）
                val currentDailyAvg = calculateDailyAverage(currentTime, period, false)
                // Passing true makes a previous month divide by a fixed 30 days instead of today's
                // day of the month.
                val previousDailyAvg = calculateDailyAverage(previousTime, period, true)

                // For example, for "本周" a current total of 14,000,000 ms gives 2,000,000 per day.
                // A previous total of 7,000,000 ms gives 1,000,000 per day, so the change is
                // 1,000,000 and the percentage is 100.
                val changeTime = currentDailyAvg - previousDailyAvg

                // 计算变化百分比
                val changePercentage = when {
                    previousDailyAvg > 0 -> (changeTime.toFloat() / previousDailyAvg.toFloat()) * 100f
                    // When the previous average is zero the ratio can't be computed, so a rise
                    // from zero counts as 100 percent and the division by zero is avoided.
                    currentDailyAvg > 0 -> 100f // 从0到有，算100%变化
                    else -> 0f
                }

                // 只在有变化时才添加
                if (changeTime != 0) {
                    val categoryStyle =
                        CategoryUtils.getCategoryStyle(category.name)
                    // Averages use integer division, so totals that differ slightly can give equal
                    // averages and leave the app out.
                    changes.add(
                        AppUsageChangeData(
                            app,
                            category.name,
                            currentDailyAvg,
                            previousDailyAvg,
                            changeTime,
                            changePercentage,
                            categoryStyle.icon,
                            categoryStyle.color.value.toLong()
                        )
                    )
                }
            }

            // 处理应用已删除但在使用记录中存在的情况
            val existingPackageNames = appInfos.map { it.packageName }.toSet()
            // Adding the two key sets gives a set, so each package name is handled once.
            val allPackageNames = (currentUsage.keys + previousUsage.keys).toList()
            for (packageName in allPackageNames) {
                if (packageName in existingPackageNames) continue // 上过，跳过（前面处理过）

                val currentTime = currentUsage[packageName] ?: 0
                val previousTime = previousUsage[packageName] ?: 0

                val currentDailyAvg = calculateDailyAverage(currentTime, period, false)
                val previousDailyAvg = calculateDailyAverage(previousTime, period, true)
                val changeTime = currentDailyAvg - previousDailyAvg

                val changePercentage = when {
                    previousDailyAvg > 0 -> (changeTime.toFloat() / previousDailyAvg.toFloat()) * 100f
                    currentDailyAvg > 0 -> 100f
                    else -> 0f
                }

                if (changeTime != 0) { // 只在有变化时才添加
                    // 获取应用信息
                    val (categoryName, categoryId) = viewModel.resolveCategory(packageName, categories)

                    val categoryStyle = CategoryUtils.getCategoryStyle(categoryName)
                    // The AppInfoEntity is built from the package name, the resolved name and the
                    // category, with the current time for both timestamp arguments.
                    changes.add(
                        AppUsageChangeData(
                            AppInfoEntity(
                                packageName,
                                viewModel.appName(packageName),
                                "1.0",
                                1L,
                                false,
                                categoryId,
                                System.currentTimeMillis(),
                                System.currentTimeMillis(),
                                true,
                                false
                            ),
                            categoryName,
                            currentDailyAvg,
                            previousDailyAvg,
                            changeTime,
                            changePercentage,
                            categoryStyle.icon,
                            categoryStyle.color.value.toLong()
                        )
                    )
                }
            }

            // Only the sorted copy is published; the changes field itself keeps insertion order.
            viewModel.changes.value = changes.sortedWith(SortKeyComparator(11))
            Log.d("StatsViewModel", "APP使用变化数据加载完成: ${changes.size}个应用")
        } catch (e: Exception) {
            Log.e("StatsViewModel", "加载APP使用变化数据失败", e)
            // On any exception the published list is cleared, so no partial results are shown.
            viewModel.changes.value = emptyList()
        } finally {
            viewModel.loading.value = false
        }
    }

    /** 计算日均值 */
    private fun calculateDailyAverage(
        totalTimeMs: Int,
        period: String,
        isPrevious: Boolean
    ): Int {
        // Integer division drops remainders, so averages round toward zero.
        return when (period) {
            "本周" -> {
                // 使用总和除以7
                totalTimeMs / 7
            }

            "本月" -> {
                if (isPrevious) {
                    // 上一周期固定按30天计算
                    totalTimeMs / 30
                } else {
                    // 本月实时数据：使用总和除以已过去的天数
                    val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    // For example, on the 10th a total of 50,000,000 ms gives 5,000,000 per day.
                    // DAY_OF_MONTH starts at 1, so the else branch only guards the division.
                    if (currentDay > 0) totalTimeMs / currentDay else 0
                }
            }

            else -> {
                // 单日数据不需要除数
                totalTimeMs
            }
        }
    }
}
