/*
 * Runs one of two shared statements of RewardPunishmentUserDaoImpl, chosen by kind, inside a
 * transaction, with three int values and one nullable string bound to placeholders 1 to 4. call()
 * delegates to execute(), which acquires the statement, binds the values, executes and releases
 * it, and returns Unit on a normal return. Both statements receive the same four parameters in the
 * same order.
 */
package app.data.impl;

import kotlin.Unit;
import p3.d0_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RewardPunishmentUpdateTask implements Callable {
    // 0 runs the update statement, any other value the delete statement
    public final int kind;
    public final RewardPunishmentUserDaoImpl database;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final String fourthValue;

    public RewardPunishmentUpdateTask(RewardPunishmentUserDaoImpl rewardPunishmentUserDaoImpl, int i, int i2, int i3, String str, int i4) {
        // The constructor takes kind last, after the four values, so a call such as (dao, 1, 2, 3,
        // "x", 0) selects the update statement.
        this.kind = i4;
        this.database = rewardPunishmentUserDaoImpl;
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.fourthValue = str;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String str = this.fourthValue;
        int i2 = this.thirdValue;
        int i3 = this.secondValue;
        int i4 = this.firstValue;
        RewardPunishmentUserDaoImpl rewardPunishmentUserDaoImpl = this.database;
        // Kind 0 uses updateAdapter; every other kind, including negative values, uses
        // deleteAdapter.
        switch (i) {
            case 0:
                SharedSQLiteStatement sharedSqlStatement = rewardPunishmentUserDaoImpl.updateAdapter;
                d0_2 roomDatabase = rewardPunishmentUserDaoImpl.database;
                SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
                // firstValue goes to 1, secondValue to 2 and thirdValue to 3, each widened to
                // long.
                acquire.bindLong(1, i4);
                acquire.bindLong(2, i3);
                acquire.bindLong(3, i2);
                // A null fourthValue binds SQL NULL rather than going through bindString.
                if (str == null) {
                    acquire.bindNull(4);
                } else {
                    acquire.bindString(4, str);
                }
                // release() in the outer finally returns the shared statement after endTransaction(), even when executeUpdateDelete()
                // throws.
                try {
                    roomDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return unit;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSqlStatement.release(acquire);
                }
            default:
                SharedSQLiteStatement sharedSqlStatement2 = rewardPunishmentUserDaoImpl.deleteAdapter;
                d0_2 roomDatabase2 = rewardPunishmentUserDaoImpl.database;
                SupportSQLiteStatement acquire2 = sharedSqlStatement2.acquire();
                // Same binding order as the update branch: the values go to 1, 2 and 3, and the
                // string, or NULL, goes to 4.
                acquire2.bindLong(1, i4);
                acquire2.bindLong(2, i3);
                acquire2.bindLong(3, i2);
                if (str == null) {
                    acquire2.bindNull(4);
                } else {
                    acquire2.bindString(4, str);
                }
                // As in the update branch, release() runs after endTransaction(), so the statement
                // is returned even on an exception.
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                        return unit;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSqlStatement2.release(acquire2);
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches call the same execute(), so call() adds no behaviour of its own beyond
        // returning Unit.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
