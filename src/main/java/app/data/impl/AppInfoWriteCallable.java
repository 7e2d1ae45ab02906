/*
 * Runs one write of an app through the DAO's insertionAdapter inside an explicit transaction and
 * returns Unit for Room's coroutine runner.
 */
package app.data.impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts or replaces one app row of AppInfoDaoImpl inside a transaction.
 */
public final class AppInfoWriteCallable implements Callable {
    public final AppInfoDaoImpl dao;
    public final Object app;

    public AppInfoWriteCallable(AppInfoDaoImpl dao, Object app) {
        this.dao = dao;
        this.app = app;
    }

    @Override
    public final Object call() {
        // If the adapter call throws, setTransactionSuccessful is skipped, so endTransaction in
        // finally rolls the write back.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.f(app);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
