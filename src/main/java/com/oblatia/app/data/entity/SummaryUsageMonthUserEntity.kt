package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A category's average seconds a day in one month (summary_usage_month_user); id is
 * "month_catId". */
@Entity(tableName = "summary_usage_month_user")
data class SummaryUsageMonthUserEntity(
    @PrimaryKey val id: String,
    val month: String,
    val catId: Int,
    val avgDailySec: Int,
    val updateTime: Long
)
