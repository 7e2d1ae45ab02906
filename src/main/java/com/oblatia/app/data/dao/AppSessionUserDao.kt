/*
 * Suspend create, update, delete and date-filtered reads for AppSessionUserEntity rows. observeAll
 * is not a suspend function and returns a Flow, so callers collect a series of lists instead of
 * awaiting one result.
 */
package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.AppSessionUserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppSessionUserDao {
    suspend fun insert(session: AppSessionUserEntity)
    suspend fun update(session: AppSessionUserEntity)
    suspend fun deleteSession(session: AppSessionUserEntity)
    suspend fun getAll(): List<AppSessionUserEntity>
    fun observeAll(): Flow<List<AppSessionUserEntity>>
    suspend fun getSessionsByDate(date: String): List<AppSessionUserEntity>
    suspend fun getSessionsByCatIdAndDate(catId: Int, date: String): List<AppSessionUserEntity>
    suspend fun deleteOlderThan(date: String)
}
