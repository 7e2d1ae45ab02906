/*
 * Counts, lists and batch-inserts AppInfoDefaultEntity rows; insertAll takes the whole list in one
 * call.
 */
package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.AppInfoDefaultEntity

@Dao
interface AppInfoDefaultDao {
    suspend fun getCount(): Int
    suspend fun getAll(): List<AppInfoDefaultEntity>
    suspend fun insertAll(apps: List<AppInfoDefaultEntity>)
}
