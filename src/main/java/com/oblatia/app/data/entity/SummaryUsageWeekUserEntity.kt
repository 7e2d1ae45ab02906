package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A category's average seconds a day in one week (summary_usage_week_user); id is
 * "weekStartDate_catId". */
@Entity(tableName = "summary_usage_week_user")
data class SummaryUsageWeekUserEntity(
    @PrimaryKey val id: String,
    val weekStartDate: String,
    val catId: Int,
    val avgDailySec: Int,
    val updateTime: Long
)
