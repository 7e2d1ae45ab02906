/*
 * Runs one database operation each time call is invoked, chosen by the constructor used and by
 * kind. An instance built with a RoomSQLiteQuery reads: call sends it to query, which picks a
 * reader by kind. An instance built with an argument writes: call casts owner to the DAO class
 * that kind names, then passes that DAO's database and an insert adapter or shared statement to
 * write or run. Both wrap the work in a transaction and return Unit. Every branch casts owner
 * without checking, so owner's class must fit the kind or the call throws ClassCastException.
 */
package com.oblatia.app.data.callable;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblatia.app.data.entity.AppSessionDefaultEntity;
import com.oblatia.app.data.entity.BackupSettingsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.impl.AppCategoryDaoImpl;
import app.data.impl.AppInfoDefaultDaoImpl;
import app.data.impl.AppSessionDefaultDaoImpl;
import app.data.impl.BackupSettingsDaoImpl;
import app.data.impl.DailyUsageDaoImpl;
import app.data.impl.GoalRewardPunishmentUserDaoImpl;
import app.data.impl.RewardPunishmentMonthUserDaoImpl;
import app.data.impl.SummaryUsageDaoImpl;
import app.data.impl.WorkDaoImpl;
import kotlin.Unit;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import p3.k_2;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The DAOs' generated callables, merged and selected by kind. Query kinds (0, 1, 8, 10) read
 * through their statement; write kinds run one adapter or shared statement inside a transaction.
 * Kind 0 feeds a Flow and releases its statement only when finalized.
 */
public final class DaoCallable<T> implements Callable<T> {
    /**
     * The same number means different work depending on whether statement is set. For example,
     * kind 5 with a statement reads sessions through the default branch of query, while kind 5
     * without one writes.
     */
    public final int kind;
    public final Object owner;
    /**
     * Holds an entity, an Iterable of entities, or a string parameter for write kinds. It is null
     * for query instances and for the two-argument constructor.
     */
    public final Object argument;
    /**
     * Only query instances set this, and it alone, not kind, decides that call reads.
     */
    public final RoomSQLiteQuery statement;

    public DaoCallable(Object owner, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
        this.argument = null;
    }

    public DaoCallable(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.statement = null;
    }

    /**
     * argument stays null. The write kinds that cast argument to String then pass null to run,
     * which binds nothing.
     */
    public DaoCallable(Object owner, int kind) {
        this(owner, (Object) null, kind);
    }

    /**
     * Passes an Iterable (a List, for example) to the adapter's g and any other object to f. The
     * transaction is marked successful only after that call returns; if it throws, the finally
     * runs endTransaction without success being set, so the transaction rolls back.
     */
    private static Unit write(d0_2 database, k_2 adapter, Object entity) {
        database.beginTransaction();
        try {
            if (entity instanceof Iterable) {
                adapter.g((Iterable<?>) entity);
            } else {
                adapter.f(entity);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }

    /**
     * Acquires the shared statement and binds value at placeholder 1 when it is not null, leaving
     * the placeholder unbound otherwise. It then executes the statement in its own transaction.
     * The outer finally hands the statement back through release even when execution throws, so
     * later acquires are not left waiting on it.
     */
    private static Unit run(d0_2 database, SharedSQLiteStatement sharedStatement, String value) {
        SupportSQLiteStatement statement = sharedStatement.acquire();
        if (value != null) {
            statement.bindString(1, value);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }

    /**
     * Resolves every column index by name before moving the cursor, so a missing column throws
     * before any row is read. Only the first row is used, and an empty result returns null.
     * Integer flags become booleans by != 0, so backupEnabled 1 gives true, and the three nullable
     * text columns are checked before getString. The cursor is closed here, but statement is left
     * for the caller to release.
     */
    private BackupSettingsEntity readBackupSettings(d0_2 database) {
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int backupEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "backupEnabled");
            int backupTimeHour = CursorUtil.getColumnIndexOrThrow(cursor, "backupTimeHour");
            int backupTimeMinute = CursorUtil.getColumnIndexOrThrow(cursor, "backupTimeMinute");
            int lastBackupDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastBackupDate");
            int totalBackupsCount = CursorUtil.getColumnIndexOrThrow(cursor, "totalBackupsCount");
            int lastBackupResult = CursorUtil.getColumnIndexOrThrow(cursor, "lastBackupResult");
            int lastBackupError = CursorUtil.getColumnIndexOrThrow(cursor, "lastBackupError");
            int wifiOnlyBackup = CursorUtil.getColumnIndexOrThrow(cursor, "wifiOnlyBackup");
            int autoDeleteOldBackups = CursorUtil.getColumnIndexOrThrow(cursor, "autoDeleteOldBackups");
            int maxBackupDays = CursorUtil.getColumnIndexOrThrow(cursor, "maxBackupDays");
            int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new BackupSettingsEntity(cursor.getInt(id), cursor.getInt(backupEnabled) != 0,
                    cursor.getInt(backupTimeHour), cursor.getInt(backupTimeMinute),
                    cursor.isNull(lastBackupDate) ? null : cursor.getString(lastBackupDate),
                    cursor.getInt(totalBackupsCount),
                    cursor.isNull(lastBackupResult) ? null : cursor.getString(lastBackupResult),
                    cursor.isNull(lastBackupError) ? null : cursor.getString(lastBackupError),
                    cursor.getInt(wifiOnlyBackup) != 0, cursor.getInt(autoDeleteOldBackups) != 0,
                    cursor.getInt(maxBackupDays), cursor.getLong(createdAt), cursor.getLong(updatedAt));
        } finally {
            cursor.close();
        }
    }

    private Object query() {
        switch (this.kind) {
            case 0:
                // statement is not released, so this instance can run the same query again on a
                // later call; finalize releases it instead.
                return readBackupSettings(((BackupSettingsDaoImpl) owner).database);
            case 1:
                try {
                    // One-shot read: the finally releases statement even if reading throws.
                    return readBackupSettings(((BackupSettingsDaoImpl) owner).database);
                } finally {
                    statement.release();
                }
            case 8: {
                Cursor cursor = DBUtil.query(((AppInfoDefaultDaoImpl) owner).db, statement, false, null);
                try {
                    // Reads column 0 of the first row, or returns 0 when the result has no rows.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            default: {
                // Columns are read by position in the order the select lists them.
                Cursor cursor = DBUtil.query(((AppSessionDefaultDaoImpl) owner).db, statement, false, null);
                try {
                    // Sized to the row count; an empty result returns an empty list, not null.
                    List<AppSessionDefaultEntity> sessions = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns 1 and 2 are the only ones checked for NULL; the other six are
                        // read directly as numbers.
                        sessions.add(new AppSessionDefaultEntity(cursor.getInt(0),
                                cursor.isNull(1) ? null : cursor.getString(1),
                                cursor.isNull(2) ? null : cursor.getString(2),
                                cursor.getLong(3), cursor.getLong(4), cursor.getInt(5), cursor.getInt(6),
                                cursor.getLong(7)));
                    }
                    return sessions;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T call() {
        // A set statement means a read, whatever the kind.
        if (statement != null) {
            return (T) query();
        }
        switch (this.kind) {
            case 4: {
                AppCategoryDaoImpl dao = (AppCategoryDaoImpl) owner;
                return (T) write(dao.database, dao.entityInsertionAdapter, argument);
            }
            case 5: {
                // Two DAOs share kind 5 and are told apart by owner's class. A
                // RewardPunishmentMonthUserDaoImpl runs its clear statement with nothing bound and
                // argument ignored. Any other owner is cast to WorkDaoImpl, and argument is
                // written through its insertion adapter.
                if (owner instanceof RewardPunishmentMonthUserDaoImpl) {
                    RewardPunishmentMonthUserDaoImpl dao = (RewardPunishmentMonthUserDaoImpl) owner;
                    return (T) run(dao.database, dao.clearStatement, null);
                }
                WorkDaoImpl dao = (WorkDaoImpl) owner;
                return (T) write(dao.__db, dao.__insertionAdapter, argument);
            }
            case 9: {
                AppSessionDefaultDaoImpl dao = (AppSessionDefaultDaoImpl) owner;
                return (T) write(dao.db, dao.insertionAdapter, argument);
            }
            case 14: {
                BackupSettingsDaoImpl dao = (BackupSettingsDaoImpl) owner;
                return (T) write(dao.database, dao.insertAdapter, argument);
            }
            case 15: {
                DailyUsageDaoImpl dao = (DailyUsageDaoImpl) owner;
                return (T) write(dao.database, dao.getUpsertAdapter(), argument);
            }
            case 16: {
                DailyUsageDaoImpl dao = (DailyUsageDaoImpl) owner;
                // argument is the single string parameter, normally the date; null leaves the
                // placeholder unbound, which SQLite treats as NULL.
                return (T) run(dao.database, dao.getDeleteByDateAdapter(), (String) argument);
            }
            case 18: {
                GoalRewardPunishmentUserDaoImpl dao = (GoalRewardPunishmentUserDaoImpl) owner;
                return (T) write(dao.db, dao.insertionAdapter, argument);
            }
            case 19: {
                RewardPunishmentMonthUserDaoImpl dao = (RewardPunishmentMonthUserDaoImpl) owner;
                return (T) write(dao.database, dao.insertAdapter, argument);
            }
            case 22: {
                SummaryUsageDaoImpl dao = (SummaryUsageDaoImpl) owner;
                return (T) write(dao.database, dao.getSummaryUsageUserAdapter(), argument);
            }
            case 23: {
                SummaryUsageDaoImpl dao = (SummaryUsageDaoImpl) owner;
                return (T) write(dao.database, dao.getSummaryUsageWeekAdapter(), argument);
            }
            case 24: {
                SummaryUsageDaoImpl dao = (SummaryUsageDaoImpl) owner;
                return (T) write(dao.database, dao.getSummaryUsageMonthAdapter(), argument);
            }
            // Every write kind not listed, including 0 built without a statement, casts owner to
            // SummaryUsageDaoImpl and runs its upsert statement with argument as the one string
            // parameter.
            default: {
                SummaryUsageDaoImpl dao = (SummaryUsageDaoImpl) owner;
                return (T) run(dao.database, dao.getUserEntityUpserter(), (String) argument);
            }
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // Kinds 1, 8 and the query default have already released statement in query, so only kind
        // 0 query instances release it here. That happens whenever the garbage collector finalizes
        // the object, at no fixed time.
        if (this.kind == 0 && statement != null) {
            statement.release();
        }
        super.finalize();
    }
}
