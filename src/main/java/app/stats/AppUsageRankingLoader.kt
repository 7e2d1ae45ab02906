/*
 * Builds a ranking of average daily app usage for the period currently selected in StatsViewModel
 * and publishes it to the view model's ranking state. load turns the period label into raw
 * per-package durations, then divides each by the number of days in that period. Apps from the app
 * table get an entry unless they are excluded or their category id has no match. Packages found
 * only in the usage data get a newly built AppInfoEntity. The loading flag is raised on entry and
 * cleared in finally, and any exception publishes an empty list.
 */
package app.stats

import android.util.Log
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.ui.viewmodel.StatsViewModel
import com.oblatia.app.utils.CategoryUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class AppUsageRankingLoader(
    private val viewModel: StatsViewModel
) {
    suspend fun load() {
        // The flag is set before the try, so the finally block clears it on both the success and
        // the failure path.
        viewModel._isLoading.value = true

        try {
            val period = viewModel._selectedPeriod.value
            Log.d("StatsViewModel", "开始加载APP使用时长排序数据: period=$period")

            val result = mutableListOf<AppDailyUsageRankingData>()
            val allApps = viewModel.appInfoDao.getAll()
            val allCategories = viewModel.appCategoryDao.getAllCategories()
            val categoryMap = allCategories.associateBy { it.id }

            // The labels mean today, total, yesterday, this week and this month; any other label
            // gives an empty map, so no entries are produced.
            val periodData = when (period) {
                "今日" -> {
                    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                    viewModel.getAppUsageForDate(today)
                }
                "总共" -> viewModel.getTotalAppUsage()
                "昨日" -> {
                    val calendar = Calendar.getInstance()
                    // Subtracting from DAY_OF_YEAR rolls over the year boundary, so on January 1
                    // the date becomes December 31 of the previous year.
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
                    viewModel.getAppUsageForDate(yesterday)
                }
                "本周" -> viewModel.getWeeklyAppUsage()
                "本月" -> viewModel.getMonthlyAppUsage()
                else -> emptyMap()
            }

            for (app in allApps) {
                // An app whose categoryId matches no category is dropped before the exclusion
                // check is reached.
                val category = categoryMap[app.categoryId] ?: continue

                if (app.isExcluded) continue

                // A package with no usage entry counts as zero and is filtered out by the
                // positive-duration check below.
                var duration = periodData[app.packageName] ?: 0

                when (period) {
                    "今日", "昨日" -> { }
                    "总共" -> {
                        val daysSinceInstall = viewModel.getInstalledAppDays(app.packageName).toInt()
                        // This is integer division by days since install: 3600 over 7 days gives
                        // 514. A day count of zero or less gives 0, which drops the app.
                        duration = if (daysSinceInstall > 0) duration / daysSinceInstall else 0
                    }
                    "本周" -> {
                        // The weekly total is always divided by 7, whatever weekday it is, so 700
                        // gives 100.
                        duration /= 7
                    }
                    "本月" -> {
                        val calendar = Calendar.getInstance()
                        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
                        // The monthly total is divided by today's day of the month, so 5000 on the
                        // 10th gives 500.
                        duration = if (currentDay > 0) duration / currentDay else 0
                    }
                    else -> duration = 0
                }

                // Integer division can round small totals down to zero (6 over 7 days gives 0),
                // and such apps are left out.
                if (duration > 0) {
                    val categoryStyle = CategoryUtils.getCategoryStyle(category.name)
                    result.add(
                        AppDailyUsageRankingData(
                            app,
                            category.name,
                            duration,
                            categoryStyle.icon,
                            categoryStyle.color.value.toLong()
                        )
                    )
                }
            }

            // Packages handled by the first loop, including excluded and uncategorized ones, are
            // in this set, so the second loop never adds them again.
            val knownPackageNames = allApps.map { it.packageName }.toSet()

            // Packages with usage data that are not in the app table
            for ((packageName, duration) in periodData) {
                if (packageName !in knownPackageNames && duration > 0) {
                    var averageDuration = duration
                    when (period) {
                        "今日", "昨日" -> { }
                        "总共" -> {
                            // For packages missing from the table, the total is averaged over the
                            // days reported by getUninstalledAppDays instead.
                            val daysSinceInstall = viewModel.getUninstalledAppDays(packageName).toInt()
                            averageDuration = if (daysSinceInstall > 0) averageDuration / daysSinceInstall else 0
                        }
                        "本周" -> {
                            averageDuration /= 7
                        }
                        "本月" -> {
                            val calendar = Calendar.getInstance()
                            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
                            averageDuration = if (currentDay > 0) averageDuration / currentDay else 0
                        }
                        else -> averageDuration = 0
                    }

                    if (averageDuration > 0) {
                        val (category, categoryId) = viewModel.resolveCategory(packageName, allCategories)
                        val categoryStyle = CategoryUtils.getCategoryStyle(category)
                        // The entity is built only for display here, from the package name, the
                        // looked-up app name, fixed version fields and the current time.
                        val appInfo = AppInfoEntity(
                            packageName,
                            viewModel.getAppName(packageName),
                            "1.0",
                            1L,
                            false,
                            categoryId,
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            true,
                            false
                        )
                        result.add(
                            AppDailyUsageRankingData(
                                appInfo,
                                category,
                                averageDuration,
                                categoryStyle.icon,
                                categoryStyle.color.value.toLong()
                            )
                        )
                    }
                }
            }

            val sortedResult = result.sortedWith(SortKeyComparator(10))
            viewModel._appUsageRanking.value = sortedResult
            Log.d("StatsViewModel", "APP使用时长排序数据加载完成: ${sortedResult.size}个应用")
        } catch (e: Exception) {
            Log.e("StatsViewModel", "加载APP使用时长排序数据失败", e)
            // On failure the ranking is cleared instead of keeping the previous list.
            viewModel._appUsageRanking.value = emptyList()
        } finally {
            viewModel._isLoading.value = false
        }
    }
}
