package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An installed app and its category (app_info_Users). */
@Entity(tableName = "app_info_Users")
data class AppInfoEntity(
    @PrimaryKey val packageName: String,
    val appName: String,
    val versionName: String,
    val versionCode: Long,
    val isSystemApp: Boolean,
    val categoryId: Int,
    val createdAt: Long,
    val updatedAt: Long,
    val isTracked: Boolean = true,
    val isExcluded: Boolean = false
)
