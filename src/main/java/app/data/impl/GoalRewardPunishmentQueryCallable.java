/*
 * call() hands every kind to queryDefaults(), which switches on kind again. Both branches run the
 * query through DBUtil against the dao's database, read the thirteen columns by fixed position and
 * close the cursor in finally. When the query is released follows kind, as noted on the field. The
 * caller must bind every placeholder before call(), and the SELECT must list its columns in the
 * order the entity constructor takes them.
 */
package app.data.impl;

import android.database.Cursor;

import com.oblatia.app.data.entity.GoalRewardPunishmentDefaultEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Maps the 13-column goal/reward/punishment default rows into entities. Both kinds read rows the
 * same way and differ only in when statement.release() runs.
 */
public final class GoalRewardPunishmentQueryCallable implements Callable {

    // Kind 0 keeps the query for repeated runs and releases it on finalization;
    // any other kind releases it after a single run.
    public final int kind;
    /**
     * Only its database is used, as the target of DBUtil.query.
     */
    public final HoursSource dao;
    public final RoomSQLiteQuery statement;

    public GoalRewardPunishmentQueryCallable(HoursSource goalRewardPunishmentDao, RoomSQLiteQuery roomSQLiteQuery, int n) {
        this.kind = n;
        this.dao = goalRewardPunishmentDao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Builds one entity per row; an empty result yields an empty list, never null.
     */
    public final ArrayList queryDefaults() {
        final int kind = this.kind;
        final RoomSQLiteQuery statement = this.statement;
        final HoursSource dao = this.dao;
        switch (kind) {
            case 0: {
                final Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                final ArrayList arrayList;
                try {
                    // getCount() only sizes the list up front; rows are still added one by one
                    // below.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by index, so column 0 must be id, column 1 catId and
                        // column 12 the long timestamp; a reordered SELECT would put values into
                        // the wrong fields.
                        int id = cursor.getInt(0);
                        int catId = cursor.getInt(1);
                        // Text columns are checked with isNull first so a SQL NULL becomes a Java
                        // null; the numeric columns are read without that check.
                        String firstText = cursor.isNull(2) ? null : cursor.getString(2);
                        int firstNumber = cursor.getInt(3);
                        String secondText = cursor.isNull(4) ? null : cursor.getString(4);
                        int secondNumber = cursor.getInt(5);
                        String thirdText = cursor.isNull(6) ? null : cursor.getString(6);
                        String fourthText = cursor.isNull(7) ? null : cursor.getString(7);
                        String fifthText = cursor.isNull(8) ? null : cursor.getString(8);
                        int thirdNumber = cursor.getInt(9);
                        String sixthText = cursor.isNull(10) ? null : cursor.getString(10);
                        String seventhText = cursor.isNull(11) ? null : cursor.getString(11);
                        long timestamp = cursor.getLong(12);
                        arrayList.add(new GoalRewardPunishmentDefaultEntity(id, catId, firstText, firstNumber, secondText,
                                secondNumber, thirdText, fourthText, fifthText, thirdNumber, sixthText, seventhText,
                                timestamp));
                    }
                } finally {
                    // Closing in finally frees the cursor even when a row read or the entity
                    // constructor throws.
                    cursor.close();
                }
                return arrayList;
            }
            default: {
                final Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                final ArrayList arrayList;
                try {
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(0);
                        int catId = cursor.getInt(1);
                        String firstText = cursor.isNull(2) ? null : cursor.getString(2);
                        int firstNumber = cursor.getInt(3);
                        String secondText = cursor.isNull(4) ? null : cursor.getString(4);
                        int secondNumber = cursor.getInt(5);
                        String thirdText = cursor.isNull(6) ? null : cursor.getString(6);
                        String fourthText = cursor.isNull(7) ? null : cursor.getString(7);
                        String fifthText = cursor.isNull(8) ? null : cursor.getString(8);
                        int thirdNumber = cursor.getInt(9);
                        String sixthText = cursor.isNull(10) ? null : cursor.getString(10);
                        String seventhText = cursor.isNull(11) ? null : cursor.getString(11);
                        long timestamp = cursor.getLong(12);
                        arrayList.add(new GoalRewardPunishmentDefaultEntity(id, catId, firstText, firstNumber, secondText,
                                secondNumber, thirdText, fourthText, fifthText, thirdNumber, sixthText, seventhText,
                                timestamp));
                    }
                } finally {
                    cursor.close();
                    // Once released, the query goes back to Room's shared pool and may be handed
                    // to another caller, so a callable of this kind should not be called again.
                    statement.release();
                }
                return arrayList;
            }
        }
    }

    @Override
    public final Object call() {
        // Both branches call the same method; queryDefaults() makes the real kind decision.
        switch (this.kind) {
            case 0:
                return this.queryDefaults();
            default:
                return this.queryDefaults();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kind 0 gives back the query it kept across runs; every other kind already released it
        // inside its run and only defers to Object.finalize().
        switch (this.kind) {
            default:
                super.finalize();
                return;
            case 0:
                this.statement.release();
                break;
        }
    }
}
