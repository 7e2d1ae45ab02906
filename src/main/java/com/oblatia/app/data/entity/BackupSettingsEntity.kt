package com.oblatia.app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The single row (id 1) of backup settings (backup_settings). */
@Entity(tableName = "backup_settings")
data class BackupSettingsEntity(
    @PrimaryKey val id: Int = 1,
    @ColumnInfo(name = "backupEnabled") val isEnabled: Boolean = false,
    val backupTimeHour: Int = 2,
    val backupTimeMinute: Int = 0,
    val lastBackupDate: String? = null,
    val totalBackupsCount: Int = 0,
    val lastBackupResult: String? = null,
    val lastBackupError: String? = null,
    val wifiOnlyBackup: Boolean = true,
    val autoDeleteOldBackups: Boolean = true,
    val maxBackupDays: Int = 30,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
