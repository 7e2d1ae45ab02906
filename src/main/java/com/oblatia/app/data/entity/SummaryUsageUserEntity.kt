package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A category's total seconds of one day (summary_usage_user); id is "date_catId". */
@Entity(tableName = "summary_usage_user")
data class SummaryUsageUserEntity(
    @PrimaryKey val id: String,
    val date: String,
    val catId: Int,
    val totalSec: Long,
    val updateTime: Long
)
