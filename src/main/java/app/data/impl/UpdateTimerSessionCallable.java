/*
 * Runs the DAO's shared categoryUpdateStatement once inside a database transaction, binding a
 * category id, a timestamp and a program name, and returns Unit.INSTANCE so a Kotlin caller gets
 * Unit.
 */
package app.data.impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import p3.d0_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateTimerSessionCallable implements Callable {

    public final AppInfoDaoImpl dao;
    public final int categoryId;
    public final long timestamp;
    public final String programName;

    public UpdateTimerSessionCallable(final AppInfoDaoImpl dao, int categoryId, long timestamp, String programName) {
        this.dao = dao;
        this.categoryId = categoryId;
        this.timestamp = timestamp;
        this.programName = programName;
    }

    @Override
    public final Object call() {
        final AppInfoDaoImpl dao = this.dao;
        final SharedSQLiteStatement sharedStatement = dao.categoryUpdateStatement;
        final d0_2 roomDatabase = dao.database;
        // Binding positions 1 to 3 must match the placeholders of that statement's query, in this
        // order.
        final SupportSQLiteStatement sqliteStatement = sharedStatement.acquire();
        sqliteStatement.bindLong(1, this.categoryId);

        sqliteStatement.bindLong(2, this.timestamp);
        final String programName = this.programName;
        // A null name is bound as SQL NULL, since bindString does not accept null.
        if (programName == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, programName);
        }
        try {
            // setTransactionSuccessful() is reached only when the update succeeds, so
            // endTransaction() commits in that case and rolls back otherwise.
            roomDatabase.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // release() returns the shared statement in an outer finally, so it goes back even when beginTransaction(),
            // executeUpdateDelete() or setTransactionSuccessful() throws.
            sharedStatement.release(sqliteStatement);
        }
        // The row count from executeUpdateDelete() is discarded.
        return Unit.INSTANCE;
    }
}
