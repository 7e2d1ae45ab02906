/*
 * Declares the Room calls for the daily, weekly and monthly usage summaries: one upsert per table,
 * lookups by string id, per-category history queries returning UsageData, a Flow over the daily
 * rows, and clears per table or for all of them.
 */
package com.oblatia.app.data.dao

import androidx.room.Dao
import app.data.impl.UsageData
import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SummaryUsageDao {
    /**
     * Each upsert takes a single row even though the parameter is named list; the row's id carries
     * the day, week or month together with the category.
     */
    suspend fun upsertUser(list: SummaryUsageUserEntity)
    suspend fun upsertWeek(list: SummaryUsageWeekUserEntity)
    suspend fun upsertMonth(list: SummaryUsageMonthUserEntity)
    suspend fun deleteById(id: String)
    suspend fun getById(id: String): SummaryUsageUserEntity?
    suspend fun getAllSortedByUpdate(): List<SummaryUsageUserEntity>
    suspend fun getDailyCompletionHistory(catId: Int): List<UsageData>
    suspend fun getWeeklyCompletionHistory(catId: Int): List<UsageData>
    suspend fun getMonthlyCompletionHistory(catId: Int): List<UsageData>
    suspend fun getDailyUsageHistory(catId: Int): List<UsageData>
    suspend fun getWeeklyUsageHistory(catId: Int): List<UsageData>
    suspend fun getMonthlyUsageHistory(catId: Int): List<UsageData>
    /**
     * Not suspend: the Flow emits the daily rows again each time the table changes, for as long as
     * it is collected.
     */
    fun observeAll(): Flow<List<SummaryUsageUserEntity>>
    suspend fun getAllWeeks(): List<SummaryUsageWeekUserEntity>
    suspend fun getAllMonths(): List<SummaryUsageMonthUserEntity>
    suspend fun getWeekById(id: String): SummaryUsageWeekUserEntity?
    suspend fun getMonthById(id: String): SummaryUsageMonthUserEntity?
    suspend fun clearUserSummaries()
    suspend fun clearWeekSummaries()
    suspend fun clearMonthSummaries()
    suspend fun clearAllSummaries()
}
