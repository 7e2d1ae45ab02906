package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.AppSettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppSettingsDao {
    /**
     * Both settings reads are typed nullable, so callers must handle a missing settings row.
     */
    suspend fun getSettings(): AppSettingsEntity?
    fun getSettingsFlow(): Flow<AppSettingsEntity?>
    suspend fun insertSettings(settings: AppSettingsEntity)
}
