package app.data.impl;

import p3.d0_2;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements of backup_settings (row id 1). Kind 2 records the last backup's date, result
 * and error; 0 empties the table; 1 switches backups on or off; 3 sets the backup time; any other
 * kind sets the Wi-Fi-only flag.
 */
public final class BackupSettingsAdapter extends SharedSQLiteStatement {
    public final int kind;

    public BackupSettingsAdapter(d0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM backup_settings";
            case 1:
                return "UPDATE backup_settings SET backupEnabled = ?, updatedAt = ? WHERE id = 1";
            case 2:
                return "UPDATE backup_settings SET lastBackupDate = ?, lastBackupResult = ?, lastBackupError = ?, updatedAt = ? WHERE id = 1";
            case 3:
                return "UPDATE backup_settings SET backupTimeHour = ?, backupTimeMinute = ?, updatedAt = ? WHERE id = 1";
            default:
                return "UPDATE backup_settings SET wifiOnlyBackup = ?, updatedAt = ? WHERE id = 1";
        }
    }
}
