/*
 * Runs one of three parameterless shared statements of a SummaryUsageDaoImpl inside a transaction,
 * chosen by variant: 0 uses userEntityDeleter, 1 uses monthEntityDeleter and any other value uses
 * weekEntityDeleter. call() delegates to execute(), which acquires the statement, executes it,
 * commits and hands it back, returning Unit. The numbering differs from SummaryUsageInsertAdapter,
 * where 1 selects the week table and other values the month table, so a variant number from one
 * class cannot be reused in the other.
 */
package app.data.impl;

import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionCallable implements Callable<kotlin.Unit> {
    public final int variant;
    public final SummaryUsageDaoImpl dao;

    public TransactionCallable(SummaryUsageDaoImpl summaryUsageDaoImpl, int i) {
        this.variant = i;
        this.dao = summaryUsageDaoImpl;
    }

    /** Runs the selected shared statement inside a transaction. */
    public final kotlin.Unit execute() {
        switch (this.variant) {
            case 0:
                SummaryUsageDaoImpl summaryUsageDaoImpl = this.dao;
                SharedSQLiteStatement userEntityDeleter = summaryUsageDaoImpl.userEntityDeleter;
                p3.d0_2 database = summaryUsageDaoImpl.database;
                SupportSQLiteStatement statement = userEntityDeleter.acquire();
                // The statement is taken before the outer try, so the outer finally always hands
                // it back through release(), even when beginTransaction(), executeUpdateDelete() or setTransactionSuccessful() throws.
                try {
                    database.beginTransaction();
                    // endTransaction() sits in its own inner finally, so it runs before the statement is handed
                    // back, on success and on failure alike.
                    try {
                        // No argument is bound and the count of affected rows is dropped, so a run
                        // that touches no row still returns normally.
                        statement.executeUpdateDelete();
                        // Reached only when executeUpdateDelete() succeeds; otherwise
                        // endTransaction() rolls the change back.
                        database.setTransactionSuccessful();
                        // The return runs both finally blocks first, so the transaction is ended
                        // and the statement released before the method exits.
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    userEntityDeleter.release(statement);
                }
            // Variant 1 repeats the same steps on monthEntityDeleter.
            case 1:
                SummaryUsageDaoImpl summaryUsageDaoImpl2 = this.dao;
                SharedSQLiteStatement monthEntityDeleter = summaryUsageDaoImpl2.monthEntityDeleter;
                p3.d0_2 database2 = summaryUsageDaoImpl2.database;
                SupportSQLiteStatement statement2 = monthEntityDeleter.acquire();
                try {
                    database2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    monthEntityDeleter.release(statement2);
                }
            // Every other variant, including negative values, runs weekEntityDeleter.
            default:
                SummaryUsageDaoImpl summaryUsageDaoImpl3 = this.dao;
                SharedSQLiteStatement weekEntityDeleter = summaryUsageDaoImpl3.weekEntityDeleter;
                p3.d0_2 database3 = summaryUsageDaoImpl3.database;
                SupportSQLiteStatement statement3 = weekEntityDeleter.acquire();
                try {
                    database3.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        database3.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database3.endTransaction();
                    }
                } finally {
                    weekEntityDeleter.release(statement3);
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
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
