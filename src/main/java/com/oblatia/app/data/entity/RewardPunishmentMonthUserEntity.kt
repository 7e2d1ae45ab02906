package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Reward and punishment counts of a category in one month (reward_punishment_month_user);
 * id is "yearMonth_catId". */
@Entity(tableName = "reward_punishment_month_user")
data class RewardPunishmentMonthUserEntity(
    @PrimaryKey val id: String,
    val yearMonth: String,
    val catId: Int,
    val totalRewardCount: Int,
    val totalPunishCount: Int,
    val doneRewardCount: Int,
    val donePunishCount: Int,
    val updateTime: Long
)
