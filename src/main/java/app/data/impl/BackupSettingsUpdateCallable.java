package app.data.impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import p3.d0_2;
import p3.j0_2;
import t3.h_2;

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

    private static void text(h_2 statement, int index, String value) {
        if (value == null) {
            statement.y(index);
        } else {
            statement.n(index, value);
        }
    }

    @Override
    public final Object call() {
        final j0_2 sharedStatement = dao.settingsAdapter;
        final d0_2 database = dao.database;
        final h_2 statement = sharedStatement.a();
        text(statement, 1, lastBackupDate);
        text(statement, 2, lastBackupResult);
        text(statement, 3, lastBackupError);
        statement.F(updatedAt, 4);
        try {
            database.c();
            try {
                statement.r();
                database.p();
            } finally {
                database.k();
            }
        } finally {
            sharedStatement.c(statement);
        }
        return Unit.INSTANCE;
    }
}
