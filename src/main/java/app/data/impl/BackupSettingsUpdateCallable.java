/*
 * Binds the last backup's date, result and error, plus the update time, to the DAO's
 * settingsAdapter statement and runs it once inside a transaction. Binding happens before the
 * transaction opens. The statement is released in an outer finally whether the update succeeds or
 * throws.
 */
package app.data.impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import p3.d0_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Records the last backup's date, result and error on row 1 of backup_settings through
 * settingsAdapter, inside a transaction.
 */
public final class BackupSettingsUpdateCallable implements Callable {
    public final BackupSettingsDaoImpl dao;
    public final String lastBackupDate;
    public final String lastBackupResult;
    public final String lastBackupError;
    public final long updatedAt;

    public BackupSettingsUpdateCallable(BackupSettingsDaoImpl dao, String lastBackupDate, String lastBackupResult, String lastBackupError, long updatedAt) {
        this.dao = dao;
        this.lastBackupDate = lastBackupDate;
        this.lastBackupResult = lastBackupResult;
        this.lastBackupError = lastBackupError;
        this.updatedAt = updatedAt;
    }

    /**
     * Null strings bind as SQL NULL instead of going to bindString, so any of the three texts can
     * be stored as NULL.
     */
    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public final Object call() {
        final SharedSQLiteStatement sharedStatement = dao.settingsAdapter;
        final d0_2 database = dao.database;
        // Positions 1 to 3 take date, result and error in that order, and position 4 takes the
        // update time.
        final SupportSQLiteStatement statement = sharedStatement.acquire();
        text(statement, 1, lastBackupDate);
        text(statement, 2, lastBackupResult);
        text(statement, 3, lastBackupError);
        statement.bindLong(4, updatedAt);
        // The outer try makes sure the release below runs even when the transaction calls throw.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Hands the statement back to its shared holder so later calls can acquire it again.
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
