/*
 * Runs the loginUpdateStatement of AppDatabaseImpl once, inside a transaction, with four values
 * bound in constructor order, and returns Unit. Like the other update tasks here, it acquires,
 * binds, executes and releases the shared statement within a single call().
 */
package app.data.impl;

import kotlin.Unit;
import p3.d0_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UserAccountLoginUpdateTask implements Callable {
    public final AppDatabaseImpl database;
    public final long id;
    public final int secondValue;
    public final long thirdValue;
    public final int fourthValue;

    public UserAccountLoginUpdateTask(AppDatabaseImpl appDatabaseImpl, long j, int i, long j2, int i2) {
        this.database = appDatabaseImpl;
        this.id = j;
        this.secondValue = i;
        this.thirdValue = j2;
        this.fourthValue = i2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabaseImpl appDatabaseImpl = this.database;
        SharedSQLiteStatement sharedSqlStatement = appDatabaseImpl.loginUpdateStatement;
        d0_2 roomDatabase = appDatabaseImpl.database;
        // The acquired statement goes back through release() in the outer finally, after endTransaction(), whether
        // executeUpdateDelete() succeeds or throws.
        SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
        // id binds to 1, secondValue to 2, thirdValue to 3 and fourthValue to 4. The statement's
        // SQL must have its placeholders in this same order, or values land in the wrong columns.
        acquire.bindLong(1, this.id);
        acquire.bindLong(2, this.secondValue);
        acquire.bindLong(3, this.thirdValue);
        acquire.bindLong(4, this.fourthValue);
        try {
            roomDatabase.beginTransaction();
            try {
                // The number of changed rows is not checked, so zero matching rows still returns
                // Unit.
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSqlStatement.release(acquire);
        }
    }
}
