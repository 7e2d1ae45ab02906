/*
 * Reads every AppSessionDefaultEntity row and inserts a batch; insertSessions takes an ArrayList,
 * not any List.
 */
package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.AppSessionDefaultEntity

@Dao
interface AppSessionDefaultDao {
    suspend fun getAllSessions(): List<AppSessionDefaultEntity>
    suspend fun insertSessions(sessions: ArrayList<AppSessionDefaultEntity>)
}
