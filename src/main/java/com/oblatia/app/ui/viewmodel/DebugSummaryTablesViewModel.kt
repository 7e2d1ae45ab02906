/*
 * Backs a debug page for the usage summary, reward-punishment and category tables, loading them
 * through DebugSummaryLoadLambda on creation and on each refresh. forceAggregateAndPurgeOldData
 * rebuilds the three usage summary tables from raw app and timer sessions. It sums seconds per day
 * and category, recomputes the total category for each day, clears the tables, then writes day
 * rows and derives week and month rows from them. A static companion helper lets callers without
 * coroutine support start the same load with a raw Continuation.
 */
package com.oblatia.app.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.stats.DebugSummaryLoadLambda
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
import com.oblatia.app.data.dao.RewardPunishmentUserDao
import com.oblatia.app.data.dao.RewardPunishmentWeekUserDao
import com.oblatia.app.data.dao.SummaryUsageDao
import com.oblatia.app.data.dao.TimerSessionUserDao
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity
import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity
import com.oblatia.app.utils.AppCategoryUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** 汇总表调试页 ViewModel：三张使用汇总表、三张奖罚表和分类。 */
@HiltViewModel
class DebugSummaryTablesViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val summaryUsageDao: SummaryUsageDao,
    val rewardPunishmentWeekDao: RewardPunishmentWeekUserDao,
    val rewardPunishmentMonthDao: RewardPunishmentMonthUserDao,
    val rewardPunishmentUserDao: RewardPunishmentUserDao,
    val appCategoryDao: AppCategoryDao,
    val appSessionUserDao: AppSessionUserDao,
    val timerSessionUserDao: TimerSessionUserDao
) : ViewModel() {

    val loadingState = MutableStateFlow(false)
    /**
     * loading and categories are getters that return these same flow objects, not copies.
     */
    val loading: MutableStateFlow<Boolean> get() = loadingState

    val dailySummaryState = MutableStateFlow<List<SummaryUsageUserEntity>>(emptyList())
    val weeklySummaryState = MutableStateFlow<List<SummaryUsageWeekUserEntity>>(emptyList())
    val monthlySummaryState = MutableStateFlow<List<SummaryUsageMonthUserEntity>>(emptyList())
    val weekRewardState = MutableStateFlow<List<RewardPunishmentWeekUserEntity>>(emptyList())
    val monthRewardState = MutableStateFlow<List<RewardPunishmentMonthUserEntity>>(emptyList())
    val dayRewardState = MutableStateFlow<List<RewardPunishmentUserEntity>>(emptyList())
    val categoriesState = MutableStateFlow<List<AppCategoryEntity>>(emptyList())
    val categories: MutableStateFlow<List<AppCategoryEntity>> get() = categoriesState

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { refreshSummaries() }
    }

    /**
     * reloadSummaries and the companion helper both end up in this call.
     */
    suspend fun refreshSummaries() = DebugSummaryLoadLambda(this)()

    suspend fun reloadSummaries() = refreshSummaries()

    /**
     * 清空三张汇总表，再由 APP 会话和计时会话重新算出每天、每周（周一起）、每月各分类的时长（“总使用”为其他参与统计的分类之和）。
     * 周、月表存日均秒数（周按 7 天，月按当月天数）。
     */
    suspend fun forceAggregateAndPurgeOldData() {
        // One timestamp is written on every row in this run.
        val now = System.currentTimeMillis()
        // The day format must match the stored date strings for a row to get week and month
        // totals.
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val monthFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        // (date, catId) -> seconds
        val daily = HashMap<Pair<String, Int>, Long>()
        // App and timer sessions add into the same key, so 600 s of app use plus 900 s of timer on
        // one date and category give 1500.
        for (s in appSessionUserDao.getAll()) {
            val key = s.date to s.catId
            daily[key] = (daily[key] ?: 0L) + s.durationSec
        }
        for (t in timerSessionUserDao.getAll()) {
            val key = t.date to t.catId
            daily[key] = (daily[key] ?: 0L) + t.durationSec
        }
        // “总使用”每天为其他参与统计的分类之和
        val categories = appCategoryDao.getAllCategories()
        // If no category has the TOTAL name, no total rows are recomputed and any sessions stored
        // under that category count as they are.
        categories.firstOrNull { it.name == AppCategoryUtils.TOTAL }?.let { total ->
            val counted = AppCategoryUtils.countedInTotal(categories).map { it.id }.toSet()
            // Dates are collected into a list first, so adding total keys inside the loop does not
            // change what is iterated.
            for (date in daily.keys.map { it.first }.distinct()) {
                // Replaces anything stored under the total id for that date with the sum over
                // categories returned by countedInTotal: counted categories with 1500 and 300 give
                // 1800.
                daily[date to total.id] = daily.filterKeys { it.first == date && it.second in counted }.values.sum()
            }
        }
        // Clearing comes after all reads, so a failure before this line leaves the tables as they
        // were; a failure after it leaves them partly rebuilt.
        summaryUsageDao.clearAllSummaries()
        val weekly = HashMap<Pair<String, Int>, Long>()
        val monthly = HashMap<Pair<String, Int>, Long>()
        val monthDays = HashMap<String, Int>()
        for ((key, totalSec) in daily) {
            val (date, catId) = key
            // The row id joins the date and the category id with an underscore, so writing the
            // same day and category again replaces that row.
            summaryUsageDao.upsertUser(SummaryUsageUserEntity("${date}_$catId", date, catId, totalSec, now))
            val cal = Calendar.getInstance()
            // DateFormat.parse(String) throws ParseException on text it cannot parse, so a
            // malformed date ends the run here, after its day row was already written.
            cal.time = dayFormat.parse(date) ?: continue
            val month = monthFormat.format(cal.time)
            // Stores the month's real length for the average, e.g. 29 for February in a leap year.
            monthDays[month] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            monthly[month to catId] = (monthly[month to catId] ?: 0L) + totalSec
            val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
            // Steps back to Monday: Sunday goes back 6 days, and any other day goes back
            // DAY_OF_WEEK minus MONDAY, so Wednesday (4) goes back 2, whatever the locale's first
            // day of the week.
            cal.add(Calendar.DAY_OF_YEAR, -(if (dayOfWeek == Calendar.SUNDAY) 6 else dayOfWeek - Calendar.MONDAY))
            val weekStart = dayFormat.format(cal.time)
            weekly[weekStart to catId] = (weekly[weekStart to catId] ?: 0L) + totalSec
        }
        for ((key, totalSec) in weekly) {
            // Integer division by 7, whether or not every day of that week has data: 7000 s store
            // 1000 and 10 s store 1.
            summaryUsageDao.upsertWeek(SummaryUsageWeekUserEntity("${key.first}_${key.second}", key.first, key.second, (totalSec / 7).toInt(), now))
        }
        for ((key, totalSec) in monthly) {
            // Divides by that month's length, so 62000 s in a 31-day month store 2000.
            val days = monthDays[key.first] ?: 30
            summaryUsageDao.upsertMonth(SummaryUsageMonthUserEntity("${key.first}_${key.second}", key.first, key.second, (totalSec / days).toInt(), now))
        }
    }

    companion object {
        /**
         * Exposes the load as a plain static function that takes a Continuation. It returns the
         * load's result if the load finishes without suspending, or COROUTINE_SUSPENDED if it
         * suspends, and the continuation is resumed later.
         */
        @JvmStatic
        fun loadSummaryTables(viewModel: DebugSummaryTablesViewModel, continuation: Continuation<*>): Any? {
            // The suspend lambda starts directly in the caller's continuation with no dispatcher,
            // so it runs on the calling thread until it first suspends.
            @Suppress("UNCHECKED_CAST")
            return (suspend { viewModel.refreshSummaries() })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
