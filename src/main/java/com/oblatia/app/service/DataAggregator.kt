/*
 * Runs one of the aggregation service's jobs on a background coroutine. start picks the job by
 * intent action and stops the service when it ends. Aggregation rebuilds each of the last seven
 * days through DataMigrationHelper, oldest first. It then recomputes each category's goal result
 * for the six finished days and recounts the matching week and month rows from the stored day
 * records. Rows are keyed by a date, a week's Monday or a yyyy-MM month joined to the category id,
 * so reruns target the same keys.
 */
package com.oblatia.app.service

import android.util.Log
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.dao.DailyUsageDao
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao
import com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
import com.oblatia.app.data.dao.RewardPunishmentUserDao
import com.oblatia.app.data.dao.RewardPunishmentWeekUserDao
import com.oblatia.app.data.dao.SummaryUsageDao
import com.oblatia.app.data.dao.TimerSessionUserDao
import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.utils.AppCategoryUtils
import com.oblatia.app.utils.DataMigrationHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * DataAggregationService 的三项任务：
 * - 汇总：最近 [DAYS] 天的会话重算进小时分槽和各汇总表，再按目标算出已过去那几天的奖罚记录及其周、月合计；
 * - 清理历史：删掉最近 [DAYS] 天的小时分槽（之后重新汇总）；
 * - 基础记录：今天每个分类都有一条日汇总（没有使用时为 0 秒）。
 */
class DataAggregator(
    private val appSessionDao: AppSessionUserDao,
    private val timerSessionDao: TimerSessionUserDao,
    private val dailyUsageDao: DailyUsageDao,
    private val summaryUsageDao: SummaryUsageDao,
    private val appCategoryDao: AppCategoryDao,
    private val goalDao: GoalRewardPunishmentUserDao,
    private val rewardPunishmentUserDao: RewardPunishmentUserDao,
    private val rewardPunishmentWeekUserDao: RewardPunishmentWeekUserDao,
    private val rewardPunishmentMonthUserDao: RewardPunishmentMonthUserDao,
) {
    /**
     * Per-instance formatter. Every date key in this class comes from it, and updatePeriodTotals
     * parses those keys back with the same pattern.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /** 今天（offset 0）往前的日期 */
    private fun recentDates(): List<String> {
        val cal = Calendar.getInstance()
        // Each date is formatted before the calendar steps back a day, so index 0 is today and,
        // with DAYS = 7, the last entry is six days ago.
        return List(DAYS) { dateFormat.format(cal.time).also { cal.add(Calendar.DAY_OF_YEAR, -1) } }
    }

    suspend fun aggregate() {
        val helper = DataMigrationHelper(appCategoryDao, dailyUsageDao, appSessionDao, timerSessionDao, summaryUsageDao)
        val dates = recentDates()
        // Oldest first, so each day's week and month averages include the days before it
        dates.reversed().forEach { helper.migrateDate(it) }
        // Today is left out, so only the six finished days get goal records, handled newest first.
        // Each call recounts its whole week and month, so a later call for an older day in the
        // same week rewrites that week's row from all day records written by then.
        dates.drop(1).forEach { updateRewardRecords(it) }
        // last() is the oldest date and first() is today.
        Log.d("DataAggregationService", "汇总完成: ${dates.last()} ~ ${dates.first()}")
    }

    suspend fun cleanHistoricalData() {
        // All seven dates are cleared, today included.
        recentDates().forEach { dailyUsageDao.deleteByDate(it) }
    }

    suspend fun ensureBaseRecords() {
        val today = dateFormat.format(Calendar.getInstance().time)
        val now = System.currentTimeMillis()
        // A row is added only when its key is missing, so an existing total is never reset to zero
        // and repeated calls add nothing.
        appCategoryDao.getAllCategories().forEach { category ->
            if (summaryUsageDao.getById("${today}_${category.id}") == null) {
                summaryUsageDao.upsertUser(SummaryUsageUserEntity("${today}_${category.id}", today, category.id, 0L, now))
            }
        }
    }

    /**
     * 某天各分类的使用与目标比较：conditionType 0 为“不超过”，1 为“至少”；“总使用”按其他参与统计的分类合计。
     * 已记下的奖励、惩罚完成情况保留；那天没有任何汇总数据时不记。
     */
    suspend fun updateRewardRecords(date: String) {
        // A day without any usage data (before the app was collecting) gets no records
        if (summaryUsageDao.getAllSortedByUpdate().none { it.date == date }) return
        val now = System.currentTimeMillis()
        val categories = appCategoryDao.getAllCategories()
        // As in the stats screens, “总使用” counts the other categories except itself and “排除统计” ones
        val counted = AppCategoryUtils.countedInTotal(categories)
        // A category with no goal is skipped and gets no day, week or month row.
        for (category in categories) {
            val goal = goalDao.getUserGoalById(category.id) ?: continue
            val sources = if (category.name == AppCategoryUtils.TOTAL) counted else listOf(category)
            // Seconds are summed across all sources before the integer division. Two categories at
            // 90 s each give 180 / 60 = 3 minutes, 3599 s gives 59, and a missing summary row
            // counts as 0.
            val usedMinutes = sources.sumOf { summaryUsageDao.getById("${date}_${it.id}")?.totalSec ?: 0L } / 60
            // conditionType 0 means at most the goal, and any other value means at least. With a
            // 60-minute goal, 60 used minutes meets either kind.
            val met = if (goal.conditionType == 0) usedMinutes <= goal.dailyGoalMin else usedMinutes >= goal.dailyGoalMin
            // The old record supplies the done flags and percentages, so a rerun keeps what was
            // already marked; a new day starts them at 0.
            val old = rewardPunishmentUserDao.getByCategoryAndDate(category.id, date)
            rewardPunishmentUserDao.insert(
                RewardPunishmentUserEntity(
                    "${date}_${category.id}", date, category.id, if (met) 1 else 0,
                    old?.rewardDone ?: 0, old?.punishDone ?: 0,
                    old?.rewardCompletionPercent ?: 0, old?.punishCompletionPercent ?: 0, now
                )
            )
            // Runs right after this category's day record is inserted, so the recount includes it.
            updatePeriodTotals(date, category.id, now)
        }
    }

    private suspend fun updatePeriodTotals(date: String, catId: Int, now: Long) {
        // A date that doesn't parse as yyyy-MM-dd throws.
        val day = Calendar.getInstance().apply { time = dateFormat.parse(date)!! }
        val dayOfWeek = day.get(Calendar.DAY_OF_WEEK)
        val weekStart = (day.clone() as Calendar).apply {
            // Steps back to Monday. Calendar.MONDAY is 2 and SUNDAY is 1, so a Wednesday (4) goes
            // back 2 days and a Sunday goes back 6.
            add(Calendar.DAY_OF_YEAR, -(if (dayOfWeek == Calendar.SUNDAY) 6 else dayOfWeek - Calendar.MONDAY))
        }
        // Seven dates, Monday through Sunday; the first one keys the week row.
        val weekDates = List(7) { dateFormat.format(weekStart.time).also { weekStart.add(Calendar.DAY_OF_YEAR, 1) } }
        // The yyyy-MM prefix keys the month row and picks that month's day records by string
        // prefix.
        val month = date.substring(0, 7)
        // A week that crosses a month boundary is counted whole in its week row, while each month
        // row takes only its own days.
        val records = rewardPunishmentUserDao.getAllDayRewards().filter { it.catId == catId }
        val week = records.filter { it.date in weekDates }
        val monthRecords = records.filter { it.date.startsWith(month) }
        // isGoalMet 1 counts as met and 0 as missed; a done flag counts only when it is exactly 1.
        rewardPunishmentWeekUserDao.insertWeekReward(
            RewardPunishmentWeekUserEntity(
                "${weekDates.first()}_$catId", weekDates.first(), catId,
                week.count { it.isGoalMet == 1 }, week.count { it.isGoalMet == 0 },
                week.count { it.rewardDone == 1 }, week.count { it.punishDone == 1 }, now
            )
        )
        rewardPunishmentMonthUserDao.insertMonthReward(
            RewardPunishmentMonthUserEntity(
                "${month}_$catId", month, catId,
                monthRecords.count { it.isGoalMet == 1 }, monthRecords.count { it.isGoalMet == 0 },
                monthRecords.count { it.rewardDone == 1 }, monthRecords.count { it.punishDone == 1 }, now
            )
        )
    }

    companion object {
        const val DAYS = 7

        /** 在后台按 action 做一项任务，做完后停止服务 */
        fun start(service: DataAggregationService, action: String?, startId: Int) {
            // The goal DAO comes from the database instance. The other DAOs are the service's
            // injected fields.
            val aggregator = DataAggregator(
                service.appSessionDao, service.timerSessionDao, service.dailyUsageDao, service.summaryUsageDao,
                service.appCategoryDao, OffTimeDatabase.Companion.getDatabase(service).goalRewardPunishmentUserDao(),
                service.rewardPunishmentUserDao, service.rewardPunishmentWeekUserDao, service.rewardPunishmentMonthUserDao
            )
            // A new IO scope per call, not bound to the service, runs the chosen task.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // A null or unrecognised action runs the full aggregation.
                    when (action) {
                        DataAggregationService.ACTION_CLEAN_HISTORY -> aggregator.cleanHistoricalData()
                        DataAggregationService.ACTION_ENSURE_BASE_RECORDS -> aggregator.ensureBaseRecords()
                        else -> aggregator.aggregate()
                    }
                } catch (e: Exception) {
                    Log.e("DataAggregationService", "任务失败: $action", e)
                } finally {
                    // Runs after success or failure. stopSelf with this startId leaves the service
                    // running if a newer start has arrived since.
                    service.stopSelf(startId)
                }
            }
        }
    }
}
