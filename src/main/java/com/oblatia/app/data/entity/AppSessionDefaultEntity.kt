package com.oblatia.app.data.entity

import androidx.room.Entity

/** A preset app session (app_sessions_defaults). */
@Entity(tableName = "app_sessions_defaults", primaryKeys = ["pkgName", "startTime"])
data class AppSessionDefaultEntity(
    val catId: Int,
    val pkgName: String,
    val date: String,
    val startTime: Long,
    val endTime: Long,
    val durationSec: Int,
    val isOffline: Int,
    val updateTime: Long
)
