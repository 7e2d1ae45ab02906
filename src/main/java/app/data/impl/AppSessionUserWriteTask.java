/*
 * Writes one AppSessionUserEntity inside a database transaction, as a Callable. The constructor
 * fixes the entity, the AppDatabaseImpl whose database and adapters are used, and a kind. call()
 * delegates to execute(), which hands the entity to insertAdapter for kind 0 and to deleteAdapter
 * for any other kind, each wrapped in beginTransaction/endTransaction on the shared database. On a
 * normal return the result is Unit.INSTANCE, so callers learn of a failure only through a thrown
 * exception.
 */
package app.data.impl;

import kotlin.Unit;
import p3.d0_2;

import com.oblatia.app.data.entity.AppSessionUserEntity;

import java.util.concurrent.Callable;

public final class AppSessionUserWriteTask implements Callable {
    // selects which adapter of the database writes the entity
    public final int kind;
    public final AppDatabaseImpl database;
    public final AppSessionUserEntity entity;

    public AppSessionUserWriteTask(AppDatabaseImpl appDatabaseImpl, AppSessionUserEntity appSessionUserEntity, int i) {
        this.kind = i;
        this.database = appDatabaseImpl;
        this.entity = appSessionUserEntity;
    }

    /**
     * In each branch, endTransaction() sits in a finally, so it runs even when the adapter call throws. setTransactionSuccessful() is
     * reached only after the adapter call returns normally.
     */
    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AppSessionUserEntity appSessionUserEntity = this.entity;
        AppDatabaseImpl appDatabaseImpl = this.database;
        // Only 0 is singled out; any other kind, negative or large, takes the default branch.
        switch (i) {
            case 0:
                d0_2 roomDatabase = appDatabaseImpl.database;
                roomDatabase.beginTransaction();
                try {
                    appDatabaseImpl.insertAdapter.e(appSessionUserEntity);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            default:
                d0_2 roomDatabase2 = appDatabaseImpl.database;
                roomDatabase2.beginTransaction();
                try {
                    appDatabaseImpl.deleteAdapter.f(appSessionUserEntity);
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                }
                return unit;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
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
