/*
 * Executes one prepared daily_usage_user query and turns the cursor into the shape its kind calls
 * for: a nullable int, hourly pairs, dates, a boolean or full rows. call opens the cursor on the
 * DAO's database and maps it with query. It then closes the cursor and releases the statement even
 * if mapping throws, so each instance should run only once.
 */
package app.data.impl;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblatia.app.data.entity.DailyUsageUserEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Runs one daily_usage_user query of DailyUsageDaoImpl, chosen by kind: 0, 3, 5 and 6 give rows,
 * 1 the summed seconds (null when no row matches), 2 the seconds of each hour, 4 the dates and
 * 7 whether any row matches.
 */
public final class DailyUsageQueryCallable<T> implements Callable<T> {
    public final int kind;
    public final DailyUsageDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public DailyUsageQueryCallable(DailyUsageDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    private Object query(Cursor cursor) {
        switch (this.kind) {
            case 1:
                // Reads the first column of the first row; a NULL there or an empty cursor gives
                // null rather than 0.
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
            case 2: {
                // Reads by position: column 0 and column 1 go into HourlyUsageData in that order,
                // so the query must select them in that order.
                ArrayList<HourlyUsageData> hours = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    hours.add(new HourlyUsageData(cursor.getInt(0), cursor.getInt(1)));
                }
                return hours;
            }
            case 4: {
                ArrayList<String> dates = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Null dates stay as null entries, so the list has one entry per row.
                    dates.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
                return dates;
            }
            case 7:
                // True when the first column of the first row is nonzero, so 3 gives true and 0
                // gives false; an empty cursor also gives false.
                return cursor.moveToFirst() && cursor.getInt(0) != 0;
            default: {
                // The default covers kinds 0, 3, 5, 6 and any unlisted kind. Column indexes are
                // looked up once, by name, before the loop, and a missing column throws.
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int catId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                int slotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slotIndex");
                int isOffline = CursorUtil.getColumnIndexOrThrow(cursor, "isOffline");
                int durationSec = CursorUtil.getColumnIndexOrThrow(cursor, "durationSec");
                int updateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                ArrayList<DailyUsageUserEntity> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    rows.add(new DailyUsageUserEntity(cursor.getString(id), cursor.getString(date),
                            cursor.getInt(catId), cursor.getInt(slotIndex), cursor.getInt(isOffline),
                            cursor.getInt(durationSec), cursor.getLong(updateTime)));
                }
                return rows;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T call() {
        // Runs the query outside a transaction, with no cancellation signal.
        final Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            return (T) query(cursor);
        } finally {
            // Both the close and the release run even when mapping throws.
            cursor.close();
            statement.release();
        }
    }
}
