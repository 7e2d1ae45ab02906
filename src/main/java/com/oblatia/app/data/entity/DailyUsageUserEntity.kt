package com.oblatia.app.data.entity

import androidx.room.Entity

/**
 * Seconds of one category in one hour of a day (daily_usage_user): slotIndex is the hour,
 * isOffline 0 is real use and 1 offline-timer time. The id keys one slot, "date_catId_slotIndex_isOffline"
 * (e.g. "2024-10-04_3_9_0"), so inserting a slot again replaces it.
 */
@Entity(tableName = "daily_usage_user", primaryKeys = ["id"])
data class DailyUsageUserEntity(
    val id: String,
    val date: String,
    val catId: Int,
    val slotIndex: Int,
    val isOffline: Int,
    val durationSec: Int,
    val updateTime: Long
)
