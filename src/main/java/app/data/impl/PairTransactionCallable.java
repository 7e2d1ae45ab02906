/*
 * Wraps one of two parameterless shared statements of a DailyUsageDaoImpl so it can run as a
 * Callable. execute() acquires the chosen statement, runs it inside a transaction on the DAO's
 * database and hands it back to its adapter. call() only delegates to execute() and returns Unit.
 */
package app.data.impl;

import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one of two shared statements of DailyUsageDaoImpl. Variant 0 uses deleteZeroDurationAdapter, and
 * any other value uses deleteAllAdapter.
 */
public final class PairTransactionCallable implements Callable<kotlin.Unit> {
    public final int variant;
    public final DailyUsageDaoImpl dao;

    public PairTransactionCallable(DailyUsageDaoImpl dailyUsageDaoImpl, int i) {
        this.variant = i;
        this.dao = dailyUsageDaoImpl;
    }

    /** Runs the selected shared statement inside a transaction. */
    public final kotlin.Unit execute() {
        // The switch has no break; each branch ends in a return inside its try, so branches cannot
        // fall through.
        switch (this.variant) {
            case 0:
                DailyUsageDaoImpl dailyUsageDaoImpl = this.dao;
                SharedSQLiteStatement sharedSqlStatementDeleteZeroDurationAdapter = dailyUsageDaoImpl.deleteZeroDurationAdapter;
                p3.d0_2 roomDatabase = dailyUsageDaoImpl.database;
                // The statement is acquired before the outer try. The outer finally returns it
                // through release() after endTransaction() has run, whether or not executeUpdateDelete() throws.
                SupportSQLiteStatement statementAcquire = sharedSqlStatementDeleteZeroDurationAdapter.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // No value is bound before the statement runs, and the affected-row count
                        // it returns is discarded.
                        statementAcquire.executeUpdateDelete();
                        // If executeUpdateDelete() throws, this is skipped and endTransaction()
                        // rolls the change back.
                        roomDatabase.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSqlStatementDeleteZeroDurationAdapter.release(statementAcquire);
                }
            // Any variant other than 0 takes this branch, with the same steps on deleteAllAdapter.
            default:
                DailyUsageDaoImpl dailyUsageDaoImpl2 = this.dao;
                SharedSQLiteStatement sharedSqlStatementDeleteAllAdapter = dailyUsageDaoImpl2.deleteAllAdapter;
                p3.d0_2 roomDatabase2 = dailyUsageDaoImpl2.database;
                SupportSQLiteStatement statementAcquire2 = sharedSqlStatementDeleteAllAdapter.acquire();
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        statementAcquire2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSqlStatementDeleteAllAdapter.release(statementAcquire2);
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final kotlin.Unit call() {
        // Exceptions thrown by execute() reach the caller of call() unchanged.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
