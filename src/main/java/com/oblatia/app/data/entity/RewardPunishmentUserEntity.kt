package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Whether a category's goal was met on a day and the reward or punishment done (reward_punishment_user);
 * id is "date_catId". */
@Entity(tableName = "reward_punishment_user")
data class RewardPunishmentUserEntity(
    @PrimaryKey val id: String,
    val date: String,
    val catId: Int,
    val isGoalMet: Int,
    val rewardDone: Int,
    val punishDone: Int,
    val rewardCompletionPercent: Int,
    val punishCompletionPercent: Int,
    val updateTime: Long
)
