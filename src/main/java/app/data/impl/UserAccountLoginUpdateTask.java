package app.data.impl;

import kotlin.Unit;
import p3.d0_2;
import p3.j0_2;
import t3.h_2;

import java.util.concurrent.Callable;

/**
 * Binds the four fields, in field order, to positions 1 to 4 of the shared login statement and
 * runs it once.
 */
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
        j0_2 sharedSqlStatement = appDatabaseImpl.loginUpdateStatement;
        d0_2 roomDatabase = appDatabaseImpl.database;
        // The acquired statement goes back through c() in the outer finally, after k(), whether
        // r() succeeds or throws.
        h_2 acquire = sharedSqlStatement.a();
        // F takes the value first and the position second, unlike n and y, which take the position
        // first.
        acquire.F(this.id, 1);
        acquire.F(this.secondValue, 2);
        acquire.F(this.thirdValue, 3);
        acquire.F(this.fourthValue, 4);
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
