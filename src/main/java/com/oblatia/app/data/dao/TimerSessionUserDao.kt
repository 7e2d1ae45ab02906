/*
 * Declares the Room calls on offline-timer session rows: insert, update, lookups by id or date, a
 * Flow of all rows and pruning by date.
 */
package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.TimerSessionUserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TimerSessionUserDao {
    suspend fun insert(session: TimerSessionUserEntity): Long
    suspend fun update(session: TimerSessionUserEntity)
    suspend fun getById(id: Int): TimerSessionUserEntity?
    suspend fun getSessionsByDate(date: String): List<TimerSessionUserEntity>
    suspend fun getAll(): List<TimerSessionUserEntity>
    fun observeAll(): Flow<List<TimerSessionUserEntity>>
    suspend fun deleteOlderThan(date: String)
}
