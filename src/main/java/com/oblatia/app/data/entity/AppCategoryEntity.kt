package com.oblatia.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A user category (AppCategory_Users). */
@Entity(tableName = "AppCategory_Users")
data class AppCategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val displayOrder: Int,
    val isDefault: Boolean = false,
    val isLocked: Boolean = false,
    val targetType: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
