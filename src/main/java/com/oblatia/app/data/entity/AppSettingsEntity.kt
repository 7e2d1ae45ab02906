package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The single row of app-wide settings (app_settings); categoryRewardPunishmentEnabled holds a JSON
 * object of category id to whether its reward and punishment are on.
 */
@Entity(tableName = "app_settings")
data class AppSettingsEntity(
    @PrimaryKey val id: Int = 1,
    val defaultCategoryId: Int = 1,
    val categoryRewardPunishmentEnabled: String = "",
    val widgetDisplayDays: Int = 7,
    val updateTime: Long = System.currentTimeMillis()
)
