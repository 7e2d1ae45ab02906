/*
 * Implements the installed-app DAO over app_info_Users on top of Room's coroutine runner. Reads go
 * through the private query helper, which binds at most one string and maps rows into
 * AppInfoEntity objects with EntityQueryCallable kind 0. The count instead uses a kind above 4,
 * which returns the first column as an int. Writes run under a transaction: inserts go to
 * AppInfoWriteCallable, deletes bind the package name into the shared delete statement, and the
 * category and exclusion updates go to their own callables.
 */
package app.data.impl;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.dao.AppInfoDao;
import com.oblatia.app.data.entity.AppInfoEntity;

import kotlin.coroutines.Continuation;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO of the installed apps (app_info_Users). Inserts replace the row of the same package.
 */
public final class AppInfoDaoImpl implements AppInfoDao {
    public final d0_2 database;
    public final DailyUsageUpsertAdapter insertionAdapter;
    public final SharedDaoStatement deleteStatement;
    public final SharedDaoStatement categoryUpdateStatement;
    public final SharedDaoStatement flagUpdateStatement;

    public AppInfoDaoImpl(d0_2 database) {
        this.database = database;
        this.insertionAdapter = new DailyUsageUpsertAdapter(this, database, 2);
        this.deleteStatement = new SharedDaoStatement(database, 0);
        this.categoryUpdateStatement = new SharedDaoStatement(database, 1);
        this.flagUpdateStatement = new SharedDaoStatement(database, 2);
    }

    /**
     * A null value means the SQL has no placeholder, so the query is acquired with zero arguments;
     * otherwise the value binds as text at position 1. With single set, the result is the first
     * AppInfoEntity or null; without it, the full list.
     */
    private Object query(String sql, String value, boolean single, Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, value == null ? 0 : 1);
        if (value != null) {
            query.bindString(1, value);
        }
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new EntityQueryCallable(database, query, 0, single, false), continuation);
    }

    @Override
    public Object insert(AppInfoEntity app, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new AppInfoWriteCallable(this, app), continuation);
    }

    @Override
    public Object findByPackageName(String packageName, Continuation continuation) {
        // Single lookup that returns null when no row has this package name.
        return query("SELECT * FROM app_info_Users WHERE packageName = ?", packageName, true, continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        return query("SELECT * FROM app_info_Users ORDER BY appName ASC", null, false, continuation);
    }

    @Override
    public Object getExcludedApps(Continuation continuation) {
        // Only rows whose isExcluded is 1, sorted by appName like getAll.
        return query("SELECT * FROM app_info_Users WHERE isExcluded = 1 ORDER BY appName ASC", null, false, continuation);
    }

    @Override
    public Object getCount(Continuation continuation) {
        // Kind 9 is above 4, so EntityQueryCallable returns the int in the first column, or 0 on
        // an empty cursor. COUNT(*) always yields one row, so 12 stored apps give 12.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM app_info_Users", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new EntityQueryCallable(database, query, 9, true, false), continuation);
    }

    @Override
    public Object deleteByPackageName(String packageName, Continuation continuation) {
        // BoundStatementCallable binds the package name as text at position 1 of deleteStatement
        // and runs it once in a transaction.
        return CoroutinesRoom.execute(database, true, new BoundStatementCallable(database, deleteStatement, packageName), continuation);
    }

    @Override
    public Object updateCategory(String packageName, int categoryId, long updatedAt, Continuation continuation) {
        // Passes categoryId, updatedAt and packageName in that order to the callable, under a
        // transaction.
        return CoroutinesRoom.execute(database, true, new UpdateTimerSessionCallable(this, categoryId, updatedAt, packageName), continuation);
    }

    @Override
    public Object updateExcluded(String packageName, boolean isExcluded, long updatedAt, Continuation continuation) {
        // Same pattern as updateCategory, with the boolean flag in place of the category id.
        return CoroutinesRoom.execute(database, true, new UpdateTimerSessionFlagCallable(this, isExcluded, updatedAt, packageName), continuation);
    }
}
