package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A preset package-to-category entry (app_info_defaults). */
@Entity(tableName = "app_info_defaults")
data class AppInfoDefaultEntity(
    @PrimaryKey val packageName: String,
    val appName: String,
    val categoryId: Int
)
