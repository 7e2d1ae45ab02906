/*
 * Suspend operations on hourly DailyUsageUserEntity slots identified by a date string. The
 * filtered reads take catId, isOffline and date in that order, so swapping arguments of the same
 * type compiles but queries the wrong slots. Besides reads by date, it gives one total, per-hour
 * sums as HourlyUsageData, and bulk cleanup of one date, the whole table or zero-duration rows.
 */
package com.oblatia.app.data.dao

import androidx.room.Dao
import app.data.impl.HourlyUsageData
import com.oblatia.app.data.entity.DailyUsageUserEntity

/** Hourly usage slots; isOffline 0 is real use, 1 offline-timer time. */
@Dao
interface DailyUsageDao {
    suspend fun insertUsage(DailyUsage: DailyUsageUserEntity)
    suspend fun deleteByDate(date: String)
    suspend fun getByDate(date: String): List<DailyUsageUserEntity>
    suspend fun getByDateAndCategory(catId: Int, isOffline: Int, date: String): List<DailyUsageUserEntity>
    suspend fun getDayOrdered(date: String): List<DailyUsageUserEntity>
    /**
     * Returns a nullable Int, so callers have to handle null as well as 0.
     */
    suspend fun getTotalDuration(catId: Int, isOffline: Int, date: String): Int?
    suspend fun getHourlyTotals(catId: Int, isOffline: Int, date: String): List<HourlyUsageData>
    suspend fun getRecent(): List<DailyUsageUserEntity>
    suspend fun getDistinctDatesOver1Hour(): List<String>
    suspend fun hasEntriesForCategoryOnDate(catId: Int, date: String): Boolean
    suspend fun deleteAll()
    suspend fun deleteZeroDurationUsage()
}
