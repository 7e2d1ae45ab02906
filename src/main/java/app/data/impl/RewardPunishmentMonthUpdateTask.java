/*
 * Runs the shared rewardMonthUpdateStatement of AppDatabaseImpl with three bound values inside a
 * transaction and returns Unit. The statement is acquired from the SharedSQLiteStatement, bound,
 * executed and released, so each call() pairs one acquire with one release.
 */
package app.data.impl;

import kotlin.Unit;
import p3.d0_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RewardPunishmentMonthUpdateTask implements Callable {
    public final AppDatabaseImpl database;
    public final long firstValue;
    public final int secondValue;
    public final int thirdValue;

    public RewardPunishmentMonthUpdateTask(AppDatabaseImpl appDatabaseImpl, long j, int i, int i2) {
        this.database = appDatabaseImpl;
        this.firstValue = j;
        this.secondValue = i;
        this.thirdValue = i2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabaseImpl appDatabaseImpl = this.database;
        SharedSQLiteStatement sharedSqlStatement = appDatabaseImpl.rewardMonthUpdateStatement;
        d0_2 roomDatabase = appDatabaseImpl.database;
        SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
        // Values are bound in the order firstValue, secondValue, thirdValue to placeholders 1, 2,
        // 3; the two ints widen to long. Swapping constructor arguments changes which column gets
        // which value.
        acquire.bindLong(1, this.firstValue);
        acquire.bindLong(2, this.secondValue);
        acquire.bindLong(3, this.thirdValue);
        // endTransaction() runs in the inner finally, then release() hands the statement back, whether executeUpdateDelete() succeeds
        // or throws.
        try {
            roomDatabase.beginTransaction();
            try {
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
