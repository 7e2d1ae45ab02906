/*
 * Runs a prepared Room query for several DAOs and turns its cursor into entities: a list, a single
 * row or one int. call opens the cursor, dispatches on kind and single, then closes the cursor.
 * For one-shot reads the statement is released right away. For Flow reads it is kept, because Room
 * re-runs the same callable whenever the watched tables change, and it is released in finalize
 * instead.
 */
package app.data.impl;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblatia.app.data.entity.AppInfoDefaultEntity;
import com.oblatia.app.data.entity.AppInfoEntity;
import com.oblatia.app.data.entity.AppSessionUserEntity;
import com.oblatia.app.data.entity.AppSettingsEntity;
import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import p3.d0_2;
import androidx.room.RoomSQLiteQuery;

/**
 * Runs one query of the app-info, app-session, settings and weekly-reward DAOs and maps its rows
 * by column name. The kind picks the row type: 0 AppInfoEntity, 1 AppSessionUserEntity,
 * 2 AppSettingsEntity, 3 RewardPunishmentWeekUserEntity, 4 AppInfoDefaultEntity, any other kind
 * the int in the first column (0 when there is no row). With single set the first row or null
 * comes back, else the list. A query that feeds a Flow releases its statement when finalized.
 */
public final class EntityQueryCallable implements Callable {
    public final d0_2 database;
    public final RoomSQLiteQuery statement;
    public final int kind;
    /**
     * Only consulted for kinds up to 4; the int kinds ignore it.
     */
    public final boolean single;
    /**
     * Decides who releases the statement: call when false, finalize when true.
     */
    public final boolean flow;

    public EntityQueryCallable(d0_2 database, RoomSQLiteQuery statement, int kind, boolean single, boolean flow) {
        this.database = database;
        this.statement = statement;
        this.kind = kind;
        this.single = single;
        this.flow = flow;
    }

    /**
     * Looks up the column by name and throws if it is absent, so rows are mapped by name and not
     * by position.
     */
    private static int column(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }

    /**
     * Only text columns turn SQL NULL into a null value.
     */
    private static String text(Cursor c, String name) {
        int index = column(c, name);
        return c.isNull(index) ? null : c.getString(index);
    }

    private static int number(Cursor c, String name) {
        return c.getInt(column(c, name));
    }

    private static long time(Cursor c, String name) {
        return c.getLong(column(c, name));
    }

    private Object row(Cursor c) {
        switch (this.kind) {
            case 0:
                // Integer flag columns become true for any nonzero value, so isSystemApp 1 gives
                // true and 0 gives false.
                return new AppInfoEntity(text(c, "packageName"), text(c, "appName"), text(c, "versionName"),
                        time(c, "versionCode"), number(c, "isSystemApp") != 0, number(c, "categoryId"),
                        time(c, "createdAt"), time(c, "updatedAt"), number(c, "isTracked") != 0,
                        number(c, "isExcluded") != 0);
            case 1:
                return new AppSessionUserEntity(number(c, "id"), number(c, "catId"), text(c, "pkgName"),
                        text(c, "date"), time(c, "startTime"), time(c, "endTime"), number(c, "durationSec"),
                        number(c, "isOffline"), time(c, "updateTime"));
            case 2:
                return new AppSettingsEntity(number(c, "id"), number(c, "defaultCategoryId"),
                        text(c, "categoryRewardPunishmentEnabled"), number(c, "widgetDisplayDays"),
                        time(c, "updateTime"));
            case 3:
                return new RewardPunishmentWeekUserEntity(text(c, "id"), text(c, "weekStartDate"), number(c, "catId"),
                        number(c, "totalRewardCount"), number(c, "totalPunishCount"), number(c, "doneRewardCount"),
                        number(c, "donePunishCount"), time(c, "updateTime"));
            case 4:
                return new AppInfoDefaultEntity(text(c, "packageName"), text(c, "appName"), number(c, "categoryId"));
            default:
                return c.getInt(0);
        }
    }

    @Override
    public final Object call() {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Kinds above 4 return the int in the first column of the first row, or 0 on an empty
            // cursor, whatever single says; COUNT(*) over 12 rows gives 12.
            if (this.kind > 4) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
            // Moves to the first row only; any later rows are ignored.
            if (this.single) {
                return cursor.moveToFirst() ? row(cursor) : null;
            }
            // Sized to the row count; an empty result gives an empty list, never null.
            ArrayList<Object> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(row(cursor));
            }
            return rows;
        } finally {
            cursor.close();
            // A Flow's callable runs again with the same statement on every table change, so
            // releasing it here would break later runs.
            if (!this.flow) {
                statement.release();
            }
        }
    }

    /**
     * Releases the Flow's statement once the callable is garbage collected; when that happens
     * depends on the collector.
     */
    @Override
    protected final void finalize() throws Throwable {
        if (this.flow) {
            statement.release();
        }
        super.finalize();
    }
}
