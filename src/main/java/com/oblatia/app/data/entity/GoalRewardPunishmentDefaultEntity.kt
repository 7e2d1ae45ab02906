package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A preset goal with its reward and punishment (goals_reward_punishment_defaults). */
@Entity(tableName = "goals_reward_punishment_defaults")
data class GoalRewardPunishmentDefaultEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val catId: Int,
    val goalTimeUnit: String?,
    val dailyGoalMin: Int,
    val rewardText: String?,
    val rewardNumber: Int,
    val rewardUnit: String?,
    val rewardTimeUnit: String?,
    val punishText: String?,
    val punishNumber: Int,
    val punishUnit: String?,
    val punishTimeUnit: String?,
    val updateTime: Long
)
