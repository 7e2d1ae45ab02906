/*
 * Maps query results to RewardPunishmentUserEntity for RewardPunishmentUserDaoImpl. call()
 * switches on kind: 0 returns the first row or null, and any other kind goes to queryList().
 * queryList() returns every row, looking columns up by name for kind 1 and reading nine fixed
 * positions otherwise. Each task wraps one bound RoomSQLiteQuery built by the DAO.
 */
package app.data.impl;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblatia.app.data.entity.RewardPunishmentUserEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Query task for RewardPunishmentUserEntity rows. Every path closes the cursor and calls release() on
 * the statement in finally, so each instance runs its statement once.
 */
public final class RewardPunishmentUserQueryTask implements Callable {
    // 0 reads a single row, 1 a list by column name, any other value a list by column position
    public final int kind;
    public final RewardPunishmentUserDaoImpl database;
    public final RoomSQLiteQuery statement;

    public RewardPunishmentUserQueryTask(RewardPunishmentUserDaoImpl rewardPunishmentUserDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.database = rewardPunishmentUserDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Both branches return a new ArrayList sized by getCount(); an empty result gives an empty
     * list, never null.
     */
    public final ArrayList queryList() {
        int i = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        RewardPunishmentUserDaoImpl rewardPunishmentUserDaoImpl = this.database;
        switch (i) {
            case 1:
                Cursor query = DBUtil.query(rewardPunishmentUserDaoImpl.database, roomSQLiteQuery, false, null);
                try {
                    // Name lookup makes kind 1 independent of column order, so it suits SELECT *;
                    // a missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "catId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isGoalMet");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "rewardDone");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "punishDone");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rewardCompletionPercent");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "punishCompletionPercent");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Only id and date are null-checked. The seven numeric columns go straight
                        // to getInt/getLong in constructor order: catId, isGoalMet, rewardDone,
                        // punishDone, rewardCompletionPercent, punishCompletionPercent,
                        // updateTime.
                        arrayList.add(new RewardPunishmentUserEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            default:
                Cursor query2 = DBUtil.query(rewardPunishmentUserDaoImpl.database, roomSQLiteQuery, false, null);
                try {
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // Positions 0 to 8 assume the query selects id, date, catId, isGoalMet,
                        // rewardDone, punishDone, rewardCompletionPercent, punishCompletionPercent
                        // and updateTime in exactly that order. A reordered SELECT would put
                        // values into the wrong fields without any error.
                        arrayList2.add(new RewardPunishmentUserEntity(query2.isNull(0) ? null : query2.getString(0), query2.isNull(1) ? null : query2.getString(1), query2.getInt(2), query2.getInt(3), query2.getInt(4), query2.getInt(5), query2.getInt(6), query2.getInt(7), query2.getLong(8)));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                    roomSQLiteQuery.release();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String string = null;
        // Kind 1 and the default both go to queryList(), which does its own switch: 1 reads by
        // name, and any other value, such as 2, reads by position.
        switch (this.kind) {
            case 0:
                RoomSQLiteQuery roomSQLiteQuery = this.statement;
                Cursor query = DBUtil.query(this.database.database, roomSQLiteQuery, false, null);
                try {
                    // The single-row path resolves the same nine names as queryList() kind 1
                    // before touching the cursor.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "catId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isGoalMet");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "rewardDone");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "punishDone");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rewardCompletionPercent");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "punishCompletionPercent");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    Object obj = null;
                    // Only the first row is mapped; extra rows are ignored, and an empty result
                    // leaves obj null, which is returned.
                    if (query.moveToFirst()) {
                        String string2 = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        if (!query.isNull(columnIndexOrThrow2)) {
                            string = query.getString(columnIndexOrThrow2);
                            obj = string;
                        }
                        // string is still null if date was NULL, so the entity gets a null date;
                        // obj is overwritten by the entity.
                        obj = new RewardPunishmentUserEntity(string2, string, query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9));
                    }
                    return obj;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            case 1:
                // queryList() closes its own cursor and releases the statement, so nothing is left
                // open here.
                return queryList();
            default:
                return queryList();
        }
    }
}
