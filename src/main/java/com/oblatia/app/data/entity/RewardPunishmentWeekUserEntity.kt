package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Reward and punishment counts of a category in one week (reward_punishment_week_user);
 * id is "weekStartDate_catId". */
@Entity(tableName = "reward_punishment_week_user")
data class RewardPunishmentWeekUserEntity(
    @PrimaryKey val id: String,
    val weekStartDate: String,
    val catId: Int,
    val totalRewardCount: Int,
    val totalPunishCount: Int,
    val doneRewardCount: Int,
    val donePunishCount: Int,
    val updateTime: Long
)
