package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A preset offline-timer session (timer_sessions_defaults); columns as timer_sessions_users. */
@Entity(tableName = "timer_sessions_defaults")
data class TimerSessionDefaultEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val catId: Int,
    val programName: String,
    val date: String,
    val startTime: Long,
    val endTime: Long,
    val durationSec: Int,
    val isOffline: Int,
    val updateTime: Long
)
