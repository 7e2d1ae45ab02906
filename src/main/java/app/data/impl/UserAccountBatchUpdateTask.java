/*
 * Runs the batchUpdateStatement of AppDatabaseImpl once, inside a transaction, with five bound
 * values, and returns Unit. The caller supplies all five values at construction; call() acquires
 * the shared statement, binds the values, executes and releases it.
 */
package app.data.impl;

import kotlin.Unit;
import p3.d0_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UserAccountBatchUpdateTask implements Callable {
    public final AppDatabaseImpl database;
    public final long id;
    public final long secondValue;
    public final int thirdValue;
    public final long fourthValue;
    public final int fifthValue;

    public UserAccountBatchUpdateTask(AppDatabaseImpl appDatabaseImpl, long j, long j2, int i, long j3, int i2) {
        this.database = appDatabaseImpl;
        this.id = j;
        this.secondValue = j2;
        this.thirdValue = i;
        this.fourthValue = j3;
        this.fifthValue = i2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabaseImpl appDatabaseImpl = this.database;
        SharedSQLiteStatement sharedSqlStatement = appDatabaseImpl.batchUpdateStatement;
        d0_2 roomDatabase = appDatabaseImpl.database;
        // Binding happens before the try. endTransaction() runs in the inner finally, then release() returns the
        // statement in the outer finally, whether or not executeUpdateDelete() throws.
        SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
        // Placeholders follow constructor order: id to 1, secondValue to 2, thirdValue to 3,
        // fourthValue to 4 and fifthValue to 5. The int fields widen to long, so thirdValue = 7
        // binds as 7L.
        acquire.bindLong(1, this.id);
        acquire.bindLong(2, this.secondValue);
        acquire.bindLong(3, this.thirdValue);
        acquire.bindLong(4, this.fourthValue);
        acquire.bindLong(5, this.fifthValue);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                // Unit is returned only after setTransactionSuccessful(), so a normal return means
                // the transaction was marked successful before endTransaction() runs.
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSqlStatement.release(acquire);
        }
    }
}
