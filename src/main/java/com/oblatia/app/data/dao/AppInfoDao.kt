package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.AppInfoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppInfoDao {
    suspend fun insert(app: AppInfoEntity)
    suspend fun insertAll(apps: List<AppInfoEntity>)
    suspend fun findByPackageName(packageName: String): AppInfoEntity?
    suspend fun getAll(): List<AppInfoEntity>
    fun getAllApps(): Flow<List<AppInfoEntity>>
    suspend fun getExcludedApps(): List<AppInfoEntity>
    suspend fun getAppsByCategory(categoryId: Int): List<AppInfoEntity>
    suspend fun getCount(): Int
    suspend fun deleteByPackageName(packageName: String)
    suspend fun updateCategory(packageName: String, categoryId: Int, updatedAt: Long)
    suspend fun updateExcluded(packageName: String, isExcluded: Boolean, updatedAt: Long)
}
