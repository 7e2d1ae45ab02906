package app.data.impl;

import java.util.concurrent.Callable;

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
        switch (this.variant) {
            case 0:
                DailyUsageDaoImpl dailyUsageDaoImpl = this.dao;
                p3.j0_2 sharedSqlStatementDeleteZeroDurationAdapter = dailyUsageDaoImpl.deleteZeroDurationAdapter;
                p3.d0_2 roomDatabase = dailyUsageDaoImpl.database;
                // The statement is acquired before the outer try. The outer finally returns it
                // through c() after k() has run, whether or not r() throws.
                t3.h_2 statementAcquire = sharedSqlStatementDeleteZeroDurationAdapter.a();
                try {
                    roomDatabase.c();
                    try {
                        statementAcquire.r();
                        roomDatabase.p();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        roomDatabase.k();
                    }
                } finally {
                    sharedSqlStatementDeleteZeroDurationAdapter.c(statementAcquire);
                }
            default:
                DailyUsageDaoImpl dailyUsageDaoImpl2 = this.dao;
                p3.j0_2 sharedSqlStatementDeleteAllAdapter = dailyUsageDaoImpl2.deleteAllAdapter;
                p3.d0_2 roomDatabase2 = dailyUsageDaoImpl2.database;
                t3.h_2 statementAcquire2 = sharedSqlStatementDeleteAllAdapter.a();
                try {
                    roomDatabase2.c();
                    try {
                        statementAcquire2.r();
                        roomDatabase2.p();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        roomDatabase2.k();
                    }
                } finally {
                    sharedSqlStatementDeleteAllAdapter.c(statementAcquire2);
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final kotlin.Unit call() {
        // Both branches run execute() and return the same unit value.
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
