package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A built-in category (AppCategory_Defaults); same columns as AppCategory_Users. */
@Entity(tableName = "AppCategory_Defaults")
data class AppCategoryDefaultEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val displayOrder: Int,
    val isDefault: Boolean = true,
    val isLocked: Boolean = false,
    val targetType: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
