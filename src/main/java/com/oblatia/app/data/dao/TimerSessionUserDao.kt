package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.TimerSessionUserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TimerSessionUserDao {
    suspend fun insert(session: TimerSessionUserEntity): Long
    suspend fun update(session: TimerSessionUserEntity)
    suspend fun getById(id: Int): TimerSessionUserEntity?
    suspend fun getActiveSession(): TimerSessionUserEntity?
    suspend fun getSessionsByDate(date: String): List<TimerSessionUserEntity>
    suspend fun getSessionsByCatIdAndDate(catId: Int, date: String): List<TimerSessionUserEntity>
    suspend fun getAll(): List<TimerSessionUserEntity>
    fun observeAll(): Flow<List<TimerSessionUserEntity>>
    suspend fun getCount(): Int
    suspend fun getDistinctDates(): List<String>
    suspend fun endSession(id: Int, endTime: Long, durationSec: Int, updateTime: Long)
    suspend fun setOffline(id: Int, isOffline: Int, updateTime: Long)
    suspend fun deleteById(id: Int)
    suspend fun deleteAll()
}
