package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.AppSessionUserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppSessionUserDao {
    suspend fun insert(session: AppSessionUserEntity)
    suspend fun delete(session: AppSessionUserEntity)
    fun observeAll(): Flow<List<AppSessionUserEntity>>
    suspend fun getAll(): List<AppSessionUserEntity>
    suspend fun getSessionsByDate(date: String): List<AppSessionUserEntity>
    suspend fun getSessionsByCatIdAndDate(catId: Int, date: String): List<AppSessionUserEntity>
    suspend fun getSessionsByPackageAndDate(pkgName: String, date: String): List<AppSessionUserEntity>
    suspend fun getSessionsBetween(startTime: Long, endTime: Long): List<AppSessionUserEntity>
    suspend fun getTotalDurationByCatIdAndDate(catId: Int, date: String): Int?
    suspend fun getCount(): Int
    suspend fun deleteByDate(date: String)
    suspend fun deleteOlderThan(date: String)
    suspend fun deleteAll()
}
