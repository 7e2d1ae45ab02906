/*
 * Runs one prepared Room query and maps its cursor into a result chosen by kind: a list of
 * TimerSessionUserEntity (kinds 0, 1, 2), one entity or null (kinds 3 and 4), a nullable Integer
 * (kind 5), or a list of strings for any other kind. call() routes the kind to one of three
 * methods, and querySessions() and querySingleSession() switch on the same kind again to pick how
 * rows are read. Every method closes its cursor, and all kinds but 0 also release the query within
 * the run.
 */
package app.data.impl;

import android.database.Cursor;

import com.oblatia.app.data.entity.TimerSessionUserEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class TimerSessionUserQueryCallable implements Callable {

    // Selects which query runs; kind 0 keeps its statement until finalization.
    public final int kind;

    /**
     * Supplies only the database that DBUtil.query runs against.
     */
    public final TimerSessionUserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TimerSessionUserQueryCallable(TimerSessionUserDaoImpl timerSessionUserDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int n) {
        this.kind = n;
        this.dao = timerSessionUserDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Reached only for kind 5; reads the first column of the first row.
     */
    private Integer querySingle() {
        final RoomSQLiteQuery statement = this.statement;
        // Passing false and null runs the query without copying the cursor and without a
        // cancellation signal.
        final Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            Integer value;
            // An empty result and a SQL NULL both give null, so callers cannot tell them apart; a
            // row holding 7 gives Integer 7.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getInt(0);
            } else {
                value = null;
            }
            return value;
        } finally {
            // The finally block closes the cursor and releases the query even if reading throws,
            // so this callable serves one run.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Serves kinds 3 and 4; the two branches are identical, so both return the first row mapped to
     * an entity, or null when there are no rows.
     */
    public final TimerSessionUserEntity querySingleSession() {
        switch (this.kind) {
            case 3:
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    TimerSessionUserEntity session;

                    // Columns are looked up by name before the cursor moves, so a result that
                    // lacks any of these nine columns throws before any row is read.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int catIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    final int programNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programName");
                    final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    final int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    final int durationSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSec");
                    final int isOfflineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOffline");
                    final int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    // Only the first row is used; any further rows the query returns are ignored.
                    if (cursor.moveToFirst()) {

                        String programName;
                        // programName and date are the only columns checked for NULL, which maps
                        // to Java null; the numeric columns go straight into the constructor.
                        if (cursor.isNull(programNameIndex)) {
                            programName = null;
                        } else {
                            programName = cursor.getString(programNameIndex);
                        }

                        String date;
                        if (cursor.isNull(dateIndex)) {
                            date = null;
                        } else {
                            date = cursor.getString(dateIndex);
                        }
                        // Constructor order is id, catId, programName, date, startTime, endTime,
                        // durationSec, isOffline, updateTime, and the positional branches of
                        // querySessions() rely on that same order.
                        session = new TimerSessionUserEntity(cursor.getInt(idIndex), cursor.getInt(catIdIndex), programName, date, cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getInt(durationSecIndex), cursor.getInt(isOfflineIndex), cursor.getLong(updateTimeIndex));
                    } else {
                        session = null;
                    }
                    return session;
                } finally {
                    cursor.close();
                    statement.release();
                }
            // Only kind 4 reaches this branch through call().
            default:
                statement = this.statement;
                cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    TimerSessionUserEntity session;

                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int catIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    final int programNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programName");
                    final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    final int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    final int durationSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSec");
                    final int isOfflineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOffline");
                    final int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    if (cursor.moveToFirst()) {

                        String programName;
                        if (cursor.isNull(programNameIndex)) {
                            programName = null;
                        } else {
                            programName = cursor.getString(programNameIndex);
                        }

                        String date;
                        if (cursor.isNull(dateIndex)) {
                            date = null;
                        } else {
                            date = cursor.getString(dateIndex);
                        }
                        session = new TimerSessionUserEntity(cursor.getInt(idIndex), cursor.getInt(catIdIndex), programName, date, cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getInt(durationSecIndex), cursor.getInt(isOfflineIndex), cursor.getLong(updateTimeIndex));
                    } else {
                        session = null;
                    }
                    return session;
                } finally {
                    cursor.close();
                    statement.release();
                }
        }
    }

    /**
     * Serves kinds 0, 1 and 2 and, through call()'s default, every kind above 5 or below 0; each
     * result is a list sized by getCount() and empty when no rows match.
     */
    public final ArrayList querySessions() {
        int n = this.kind;
        RoomSQLiteQuery statement = this.statement;
        TimerSessionUserDaoImpl timerSessionUserDao = this.dao;
        Cursor cursor;
        switch (n) {
            // Kind 0 reads columns by position and closes only the cursor, leaving the query bound
            // for a later call().
            case 0:
                cursor = DBUtil.query(timerSessionUserDao.database, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {

                        // Positions 0 to 8 must follow the constructor order shown in
                        // querySingleSession(); for example, position 4 is passed as startTime and
                        // position 8 as updateTime.
                        int id = cursor.getInt(0);
                        int catId = cursor.getInt(1);

                        String programName;
                        if (cursor.isNull(2)) {
                            programName = null;
                        } else {
                            programName = cursor.getString(2);
                        }
                        String date;
                        if (cursor.isNull(3)) {
                            date = null;
                        } else {
                            date = cursor.getString(3);
                        }
                        arrayList.add(new TimerSessionUserEntity(id, catId, programName, date, cursor.getLong(4), cursor.getLong(5), cursor.getInt(6), cursor.getInt(7), cursor.getLong(8)));
                    }
                    // Returning from inside the try still runs the finally, which for this kind
                    // closes only the cursor.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            // Kind 1 maps rows exactly as kind 0 does but releases the query in finally, so it
            // serves a single run.
            case 1:
                cursor = DBUtil.query(timerSessionUserDao.database, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {

                        int id = cursor.getInt(0);
                        int catId = cursor.getInt(1);

                        String programName;
                        if (cursor.isNull(2)) {
                            programName = null;
                        } else {
                            programName = cursor.getString(2);
                        }
                        String date;
                        if (cursor.isNull(3)) {
                            date = null;
                        } else {
                            date = cursor.getString(3);
                        }
                        arrayList.add(new TimerSessionUserEntity(id, catId, programName, date, cursor.getLong(4), cursor.getLong(5), cursor.getInt(6), cursor.getInt(7), cursor.getLong(8)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            // Kind 2 resolves columns by name, so the SELECT may order them freely, but a missing
            // column throws before any row is mapped.
            case 2:
                cursor = DBUtil.query(timerSessionUserDao.database, statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int catIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    final int programNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programName");
                    final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    final int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    final int durationSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSec");
                    final int isOfflineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOffline");
                    final int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {

                        int id = cursor.getInt(idIndex);
                        int catId = cursor.getInt(catIdIndex);

                        String programName;
                        if (cursor.isNull(programNameIndex)) {
                            programName = null;
                        } else {
                            programName = cursor.getString(programNameIndex);
                        }
                        String date;
                        if (cursor.isNull(dateIndex)) {
                            date = null;
                        } else {
                            date = cursor.getString(dateIndex);
                        }
                        arrayList.add(new TimerSessionUserEntity(id, catId, programName, date, cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getInt(durationSecIndex), cursor.getInt(isOfflineIndex), cursor.getLong(updateTimeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            // Reached by any kind other than 0 to 5: builds a list of the first column's text and
            // keeps NULL rows as null entries, so two rows 'a' and NULL yield [a, null].
            default:
                cursor = DBUtil.query(timerSessionUserDao.database, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getString(0);
                        }
                        arrayList.add(value);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
        }
    }

    @Override
    public final Object call() {
        // The kind fixes the expected result shape: kinds 0 to 2 need the nine session columns, 3
        // and 4 the same nine columns for one row, 5 an integer in the first column, and any other
        // kind a text first column.
        switch (this.kind) {
            case 0:
                return this.querySessions();
            case 1:
                return this.querySessions();
            case 2:
                return this.querySessions();
            case 3:
                return this.querySingleSession();
            case 4:
                return this.querySingleSession();
            case 5:
                return this.querySingle();
            default:
                return this.querySessions();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Other kinds already released their query inside their run, so only kind 0 has one to
        // give back here.
        switch (this.kind) {
            default:
                super.finalize();
                return;
            case 0:
                this.statement.release();
                return;
        }
    }
}
