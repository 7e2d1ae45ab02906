/*
 * Declares the Room calls on reward_punishment_user rows, which callers address by category id
 * plus date string, the pair that forms the "date_catId" primary key; single lookups return null
 * when no row matches.
 */
package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.RewardPunishmentUserEntity

@Dao
interface RewardPunishmentUserDao {
    suspend fun insert(record: RewardPunishmentUserEntity)
    suspend fun getByCategoryAndDate(catId: Int, date: String): RewardPunishmentUserEntity?
    suspend fun getByDate(date: String): List<RewardPunishmentUserEntity>
    suspend fun getAllDayRewards(): List<RewardPunishmentUserEntity>
    suspend fun updateRewardStatus(catId: Int, date: String, percent: Int, done: Int)
    suspend fun updatePunishStatus(catId: Int, date: String, percent: Int, done: Int)
    suspend fun deleteAll()
}
