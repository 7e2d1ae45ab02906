/*
 * Writes a boolean flag, a timestamp and a program name through the DAO's shared
 * flagUpdateStatement inside one transaction, then returns Unit.INSTANCE for a Kotlin caller.
 */
package app.data.impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import p3.d0_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateTimerSessionFlagCallable implements Callable {

    public final AppInfoDaoImpl dao;
    public final boolean enabled;
    public final long timestamp;
    public final String programName;

    public UpdateTimerSessionFlagCallable(final AppInfoDaoImpl dao, boolean enabled, long timestamp, String programName) {
        this.dao = dao;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.programName = programName;
    }

    @Override
    public final Object call() {
        final AppInfoDaoImpl dao = this.dao;
        final SharedSQLiteStatement sharedStatement = dao.flagUpdateStatement;
        final d0_2 roomDatabase = dao.database;
        final SupportSQLiteStatement sqliteStatement = sharedStatement.acquire();
        int n = 1;
        // SQLite has no boolean type, so the flag is bound as 1 for true and 0 for false;
        // timestamp and name fill positions 2 and 3.
        sqliteStatement.bindLong(1, (long)(this.enabled ? n : 0));
        sqliteStatement.bindLong(2, this.timestamp);
        final String programName = this.programName;
        if (programName == null) {
            // A null program name binds SQL NULL instead of reaching bindString.
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, programName);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Returns the shared statement whether or not the transaction steps throw; only a
            // successful update leads to a commit.
            sharedStatement.release(sqliteStatement);
        }
        return Unit.INSTANCE;
    }
}
