/*
 * Runs one parameterized shared statement inside a database transaction, with an int id bound to
 * its single parameter. The variant chooses the owner: 0 for AppCategoryDaoImpl, 1 for
 * AppDatabaseImpl and any other value for GoalRewardPunishmentUserDaoImpl. The owner arrives as a
 * plain Object and is cast in execute(), so it must match the variant or a ClassCastException is
 * thrown. call() delegates to execute() and returns Unit.
 */
package app.data.impl;

import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BindIntTransactionCallable implements Callable {
    public final int variant;
    public final int id;
    public final Object target;

    /**
     * Arguments come in the order owner, id, variant.
     */
    public BindIntTransactionCallable(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.id = i;
    }

    /** Binds the id to the selected shared statement and runs it inside a transaction. */
    public final kotlin.Unit execute() {
        int i = this.id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                AppCategoryDaoImpl appCategoryDaoImpl = (AppCategoryDaoImpl) obj;
                SharedSQLiteStatement sharedSqlStatementAdapter = appCategoryDaoImpl.categoryAdapter;
                SharedSQLiteStatement sharedSqlStatementAdapter2 = appCategoryDaoImpl.categoryAdapter;
                // The statement is acquired before the outer try, so the outer finally always
                // returns it to categoryAdapter, after endTransaction() has already run.
                SupportSQLiteStatement statementAcquire = sharedSqlStatementAdapter.acquire();
                // Index 1 is the first placeholder, and the int id is widened to a long.
                statementAcquire.bindLong(1, i);
                try {
                    appCategoryDaoImpl.database.beginTransaction();
                    try {
                        // The number of affected rows is discarded, so an id that matches nothing
                        // completes without error.
                        statementAcquire.executeUpdateDelete();
                        // An exception from executeUpdateDelete() skips this call, and
                        // endTransaction() then rolls the change back.
                        appCategoryDaoImpl.database.setTransactionSuccessful();
                    } finally {
                        appCategoryDaoImpl.database.endTransaction();
                    }
                } finally {
                    sharedSqlStatementAdapter2.release(statementAcquire);
                }
                break;
            case 1:
                AppDatabaseImpl appDatabaseImpl = (AppDatabaseImpl) obj;
                SharedSQLiteStatement sharedSqlStatementAdapter3 = appDatabaseImpl.sharedStatement;
                SharedSQLiteStatement sharedSqlStatementAdapter4 = appDatabaseImpl.sharedStatement;
                SupportSQLiteStatement statementAcquire2 = sharedSqlStatementAdapter3.acquire();
                statementAcquire2.bindLong(1, i);
                try {
                    appDatabaseImpl.database.beginTransaction();
                    try {
                        statementAcquire2.executeUpdateDelete();
                        appDatabaseImpl.database.setTransactionSuccessful();
                        // break leaves the switch only after both finally blocks have run, so
                        // control does not fall into the default branch.
                        break;
                    } finally {
                        appDatabaseImpl.database.endTransaction();
                    }
                } finally {
                    sharedSqlStatementAdapter4.release(statementAcquire2);
                }
            default:
                // Any variant other than 0 and 1 lands here, with the same acquire, bind,
                // transaction and release steps on mutationAdapter and the db field.
                GoalRewardPunishmentUserDaoImpl goalRewardPunishmentUserDaoImpl = (GoalRewardPunishmentUserDaoImpl) obj;
                SharedSQLiteStatement sharedSqlStatementAdapter5 = goalRewardPunishmentUserDaoImpl.mutationAdapter;
                SharedSQLiteStatement sharedSqlStatementAdapter6 = goalRewardPunishmentUserDaoImpl.mutationAdapter;
                SupportSQLiteStatement statementAcquire3 = sharedSqlStatementAdapter5.acquire();
                statementAcquire3.bindLong(1, i);
                try {
                    goalRewardPunishmentUserDaoImpl.db.beginTransaction();
                    try {
                        statementAcquire3.executeUpdateDelete();
                        goalRewardPunishmentUserDaoImpl.db.setTransactionSuccessful();
                        break;
                    } finally {
                        goalRewardPunishmentUserDaoImpl.db.endTransaction();
                    }
                } finally {
                    sharedSqlStatementAdapter6.release(statementAcquire3);
                }
        }
        return unit;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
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
