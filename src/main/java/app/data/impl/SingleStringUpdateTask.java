/*
 * Runs one of two shared single-parameter statements of AppDatabaseImpl, chosen by kind, inside a
 * transaction, with the string value bound to placeholder 1. call() delegates to execute(), which
 * acquires the statement, binds, executes and releases it, and returns Unit. No row count is
 * returned, so a statement that matches nothing still returns normally.
 */
package app.data.impl;

import kotlin.Unit;
import p3.d0_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class SingleStringUpdateTask implements Callable {
    // 0 runs the first string statement, any other value the second one
    public final int kind;
    public final AppDatabaseImpl database;
    public final String value;

    /**
     * Argument order is (database, value, kind), so kind 0 selects firstStringUpdateStatement and
     * any other int selects secondStringUpdateStatement.
     */
    public SingleStringUpdateTask(AppDatabaseImpl appDatabaseImpl, String str, int i) {
        this.kind = i;
        this.database = appDatabaseImpl;
        this.value = str;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String str = this.value;
        AppDatabaseImpl appDatabaseImpl = this.database;
        switch (i) {
            case 0:
                SharedSQLiteStatement sharedSqlStatement = appDatabaseImpl.firstStringUpdateStatement;
                d0_2 roomDatabase = appDatabaseImpl.database;
                SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
                // A null value binds SQL NULL; bindString is used only for non-null text.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                // endTransaction() runs in the inner finally and release() returns the shared statement in the outer
                // one, on success or on exception. setTransactionSuccessful() runs only if executeUpdateDelete() returns normally.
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
                // Every kind other than 0, including negatives, lands here and uses
                // secondStringUpdateStatement with the same single-placeholder binding.
                SharedSQLiteStatement sharedSqlStatement2 = appDatabaseImpl.secondStringUpdateStatement;
                d0_2 roomDatabase2 = appDatabaseImpl.database;
                SupportSQLiteStatement acquire2 = sharedSqlStatement2.acquire();
                if (str == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, str);
                }
                // Same nesting as kind 0: release() waits for endTransaction(). If the update
                // throws, setTransactionSuccessful() is skipped, so endTransaction() rolls the
                // transaction back.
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
        // call() ignores the value execute() returns; both branches call execute() and return
        // Unit.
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
