package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A category's daily goal with its reward and punishment (goals_reward_punishment_users). */
@Entity(tableName = "goals_reward_punishment_users")
data class GoalRewardPunishmentUserEntity(
    @PrimaryKey val catId: Int,
    val dailyGoalMin: Int,
    val goalTimeUnit: String,
    val conditionType: Int,
    val rewardText: String,
    val rewardNumber: Int,
    val rewardUnit: String,
    val rewardTimeUnit: String,
    val punishText: String,
    val punishNumber: Int,
    val punishUnit: String,
    val punishTimeUnit: String,
    val updateTime: Long
)
