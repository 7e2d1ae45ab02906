/*
 * Rebuilds one day's stored usage from raw sessions. migrateDate spreads app and timer sessions
 * into hourly slots per category, replaces that day's slot rows, upserts per-category day totals
 * and a computed total, then recomputes week and month daily averages. updateWeekAndMonth must run
 * last because it reads back the day totals just written. Ids are built from the date and key
 * parts, so rerunning a date overwrites its rows instead of duplicating them.
 */
package com.oblatia.app.utils

import android.util.Log
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.dao.DailyUsageDao
import com.oblatia.app.data.dao.SummaryUsageDao
import com.oblatia.app.data.dao.TimerSessionUserDao
import com.oblatia.app.data.entity.DailyUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 把某天的会话数据汇总进 daily_usage_user（按小时分槽，isOffline 0 = 应用使用，1 = 线下计时）
 * 与 summary_usage_user（每分类当天总秒数，“总使用”为其他参与统计的分类之和），并更新所在周、月的日均（summary_usage_week_user / _month_user）
 */
class DataMigrationHelper(
    private val appCategoryDao: AppCategoryDao,
    private val dailyUsageDao: DailyUsageDao,
    private val appSessionUserDao: AppSessionUserDao,
    private val timerSessionUserDao: TimerSessionUserDao,
    private val summaryUsageDao: SummaryUsageDao,
) {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    suspend fun migrateToday() = migrateDate(dateFormat.format(Date()))

    /**
     * 重建某天的小时分槽与日汇总；返回写入的分槽行数
     */
    suspend fun migrateDate(date: String): Int {
        // key: catId, slotIndex, isOffline -> 秒数
        val slots = HashMap<Triple<Int, Int, Int>, Int>()
        // App sessions use isOffline 0 and timer sessions use 1, so one category and hour keeps
        // separate slots for app use and offline timing.
        appSessionUserDao.getSessionsByDate(date).forEach {
            addToSlots(slots, it.catId, 0, it.startTime, it.endTime, it.durationSec)
        }
        timerSessionUserDao.getSessionsByDate(date).forEach {
            addToSlots(slots, it.catId, 1, it.startTime, it.endTime, it.durationSec)
        }
        val now = System.currentTimeMillis()
        // The date's old slot rows are deleted first, so hours that no longer have sessions do not
        // keep stale seconds.
        dailyUsageDao.deleteByDate(date)
        slots.forEach { (key, seconds) ->
            dailyUsageDao.insertUsage(DailyUsageUserEntity("${date}_${key.first}_${key.second}_${key.third}", date, key.first, key.second, key.third, seconds, now))
        }
        val categories = appCategoryDao.getAllCategories()
        val categoryIds = categories.map { it.id }.toSet()
        // Day totals merge app and timer seconds per category and drop catIds that are not in the
        // category table.
        val dayTotals = slots.entries.groupBy { it.key.first }.filterKeys { it in categoryIds }
            .mapValues { (_, entries) -> entries.sumOf { it.value }.toLong() }
        dayTotals.forEach { (catId, totalSec) ->
            summaryUsageDao.upsertUser(SummaryUsageUserEntity("${date}_$catId", date, catId, totalSec, now))
        }
        // “总使用”当天为其他参与统计的分类之和（与统计页、奖罚记录相同）
        val total = categories.firstOrNull { it.name == AppCategoryUtils.TOTAL }
        // The total's row reuses the per-category id scheme, so it replaces any slot-based row for
        // that category. For example, 1800 s entertainment plus 600 s study gives 2400 s.
        if (total != null && dayTotals.isNotEmpty()) {
            val totalSec = AppCategoryUtils.countedInTotal(categories).sumOf { dayTotals[it.id] ?: 0L }
            summaryUsageDao.upsertUser(SummaryUsageUserEntity("${date}_${total.id}", date, total.id, totalSec, now))
        }
        updateWeekAndMonth(date, categoryIds, now)
        Log.d("DataMigrationHelper", "$date 汇总完成: ${slots.size} 个分槽")
        return slots.size
    }

    /**
     * 周（周一起）与月（1 号起）到当天为止的日均秒数
     */
    private suspend fun updateWeekAndMonth(date: String, categoryIds: Set<Int>, now: Long) {
        val day = Calendar.getInstance().apply { time = dateFormat.parse(date)!! }
        // Calendar numbers Sunday 1 to Saturday 7, so this gives Monday 1, Wednesday 3 and Sunday
        // 7 days into the week.
        val daysIntoWeek = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        val weekDates = datesBefore(day, daysIntoWeek)
        val monthDates = datesBefore(day, day.get(Calendar.DAY_OF_MONTH))
        // Reads the whole summary table once and keeps rows in either range. The week range can
        // reach into the previous month.
        val dayTotals = summaryUsageDao.getAllSortedByUpdate().filter { it.date in monthDates || it.date in weekDates }
        categoryIds.forEach { catId ->
            val weekSec = dayTotals.filter { it.catId == catId && it.date in weekDates }.sumOf { it.totalSec }
            val monthSec = dayTotals.filter { it.catId == catId && it.date in monthDates }.sumOf { it.totalSec }
            val weekStart = weekDates.first()
            val month = date.substring(0, 7)
            // Averages divide by every elapsed day, counting days without a row as 0. For example,
            // a Wednesday with 3600 s, nothing, then 1800 s gives a week average of 1800.
            summaryUsageDao.upsertWeek(SummaryUsageWeekUserEntity("${weekStart}_$catId", weekStart, catId, (weekSec / weekDates.size).toInt(), now))
            summaryUsageDao.upsertMonth(SummaryUsageMonthUserEntity("${month}_$catId", month, catId, (monthSec / monthDates.size).toInt(), now))
        }
    }

    /** 以 day 结尾的 count 个日期，最早的在前 */
    private fun datesBefore(day: Calendar, count: Int): List<String> = (count - 1 downTo 0).map {
        // Each date is built on a clone, so the caller's day stays unchanged. Count 3 yields day
        // minus 2, day minus 1, then day.
        val calendar = day.clone() as Calendar
        calendar.add(Calendar.DAY_OF_YEAR, -it)
        dateFormat.format(calendar.time)
    }

    /**
     * 会话按整点切开，各小时分槽加上落在该小时内的秒数（合计等于会话时长）；
     * 没有结束时间的会话整段记在开始的小时
     */
    private fun addToSlots(
        slots: HashMap<Triple<Int, Int, Int>, Int>,
        catId: Int,
        isOffline: Int,
        startTime: Long,
        endTime: Long,
        durationSec: Int,
    ) {
        val calendar = Calendar.getInstance()
        // A session whose end is not after its start puts its whole duration in the start hour.
        if (endTime <= startTime) {
            calendar.timeInMillis = startTime
            val key = Triple(catId, calendar.get(Calendar.HOUR_OF_DAY), isOffline)
            slots[key] = (slots[key] ?: 0) + durationSec
            return
        }
        var segmentStart = startTime
        var assigned = 0
        // For 09:50 to 10:20 with 1800 s, hour 9 gets 600 s from the clock span and hour 10 gets
        // the remaining 1200 s.
        while (segmentStart < endTime) {
            calendar.timeInMillis = segmentStart
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            val segmentEnd = minOf(calendar.timeInMillis, endTime)
            // 最后一段取余数，使各分槽之和等于会话时长
            val seconds = if (segmentEnd == endTime) durationSec - assigned else ((segmentEnd - segmentStart) / 1000).toInt()
            assigned += seconds
            val key = Triple(catId, hour, isOffline)
            slots[key] = (slots[key] ?: 0) + seconds
            segmentStart = segmentEnd
        }
    }
}
