package app.data.impl;

import kotlin.Unit;
import p3.d0_2;
import p3.j0_2;
import t3.h_2;

import java.util.concurrent.Callable;

/**
 * Binds the five fields, in field order, to positions 1 to 5 of the shared batch statement and
 * executes it once.
 */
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
        j0_2 sharedSqlStatement = appDatabaseImpl.batchUpdateStatement;
        d0_2 roomDatabase = appDatabaseImpl.database;
        // Binding happens before the try. k() runs in the inner finally, then c() returns the
        // statement in the outer finally, whether or not r() throws.
        h_2 acquire = sharedSqlStatement.a();
        acquire.F(this.id, 1);
        acquire.F(this.secondValue, 2);
        acquire.F(this.thirdValue, 3);
        acquire.F(this.fourthValue, 4);
        acquire.F(this.fifthValue, 5);
        try {
            roomDatabase.c();
            try {
                acquire.r();
                roomDatabase.p();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.k();
            }
        } finally {
            sharedSqlStatement.c(acquire);
        }
    }
}
