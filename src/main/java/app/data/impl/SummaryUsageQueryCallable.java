/*
 * Runs one pooled summary query against the database of SummaryUsageDaoImpl and maps the cursor to
 * one row, a list or null. call opens the cursor with DBUtil.query and hands it to query, which
 * picks the mapping by kind. It then closes the cursor and returns the statement to Room's pool. A
 * Flow runs kind 9 repeatedly, so that statement is kept across calls and released only in
 * finalize.
 */
package app.data.impl;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity;
import com.oblatia.app.data.entity.SummaryUsageUserEntity;
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Runs one summary query of SummaryUsageDaoImpl, chosen by kind: 0 to 5 give history rows
 * (period, usageMinutes, completionRate), 6 and 9 day rows, 7 week rows, 8 month rows, 10, 11 and
 * 12 one day, week or month row or null. Kind 9 feeds a Flow and releases its statement when
 * finalized.
 */
public final class SummaryUsageQueryCallable<T> implements Callable<T> {
    public final int kind;
    public final SummaryUsageDaoImpl dao;
    /**
     * Released right after the single call for every kind except 9, and in finalize for kind 9.
     */
    public final RoomSQLiteQuery statement;

    public SummaryUsageQueryCallable(SummaryUsageDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Each column is looked up by name on every row, and getColumnIndexOrThrow throws if the
     * result lacks any of the five columns. The same holds for week and month.
     */
    private static SummaryUsageUserEntity day(Cursor c) {
        return new SummaryUsageUserEntity(c.getString(CursorUtil.getColumnIndexOrThrow(c, "id")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "date")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "catId")),
                c.getLong(CursorUtil.getColumnIndexOrThrow(c, "totalSec")),
                c.getLong(CursorUtil.getColumnIndexOrThrow(c, "updateTime")));
    }

    private static SummaryUsageWeekUserEntity week(Cursor c) {
        return new SummaryUsageWeekUserEntity(c.getString(CursorUtil.getColumnIndexOrThrow(c, "id")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "weekStartDate")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "catId")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "avgDailySec")),
                c.getLong(CursorUtil.getColumnIndexOrThrow(c, "updateTime")));
    }

    private static SummaryUsageMonthUserEntity month(Cursor c) {
        return new SummaryUsageMonthUserEntity(c.getString(CursorUtil.getColumnIndexOrThrow(c, "id")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "month")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "catId")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "avgDailySec")),
                c.getLong(CursorUtil.getColumnIndexOrThrow(c, "updateTime")));
    }

    private Object query(Cursor cursor) {
        switch (this.kind) {
            case 10:
                // Single-row kinds read only the first row. An empty result gives null instead of
                // throwing.
                return cursor.moveToFirst() ? day(cursor) : null;
            case 11:
                return cursor.moveToFirst() ? week(cursor) : null;
            case 12:
                return cursor.moveToFirst() ? month(cursor) : null;
            default: {
                // The list is sized to the row count so it never grows while filling. An empty
                // cursor yields an empty list, never null.
                ArrayList<Object> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    if (this.kind == 6 || this.kind == 9) {
                        rows.add(day(cursor));
                    } else if (this.kind == 7) {
                        rows.add(week(cursor));
                    } else if (this.kind == 8) {
                        rows.add(month(cursor));
                    } else {
                        // History kinds read by position: column 0 as a nullable period string, 1
                        // as minutes and 2 as a rate. Their SELECT must list those three in that
                        // order, and a null period stays null in UsageData.
                        rows.add(new UsageData(cursor.isNull(0) ? null : cursor.getString(0), cursor.getInt(1), cursor.getFloat(2)));
                    }
                }
                return rows;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T call() {
        // No cancellation signal is passed, and false keeps the cursor live instead of copying it
        // into memory first.
        final Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            return (T) query(cursor);
        } finally {
            // The cursor closes even when mapping throws. For every kind except 9 the statement is
            // also released here, so the callable must not be run again.
            cursor.close();
            if (this.kind != 9) {
                statement.release();
            }
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // Every re-query of the Flow reuses this statement, so kind 9 gives it back only when the
        // callable is finalized.
        if (this.kind == 9) {
            statement.release();
        }
        super.finalize();
    }
}
