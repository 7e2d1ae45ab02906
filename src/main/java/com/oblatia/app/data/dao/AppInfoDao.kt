/*
 * Suspend operations on AppInfoEntity rows, most of them addressed by package name, and both
 * update calls take the updatedAt value from the caller.
 */
package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.AppInfoEntity

@Dao
interface AppInfoDao {
    suspend fun insert(app: AppInfoEntity)
    /**
     * Nullable result, so callers must handle the case where nothing is found.
     */
    suspend fun findByPackageName(packageName: String): AppInfoEntity?
    suspend fun getAll(): List<AppInfoEntity>
    suspend fun getExcludedApps(): List<AppInfoEntity>
    suspend fun getCount(): Int
    suspend fun deleteByPackageName(packageName: String)
    suspend fun updateCategory(packageName: String, categoryId: Int, updatedAt: Long)
    suspend fun updateExcluded(packageName: String, isExcluded: Boolean, updatedAt: Long)
}
