/*
 * Reads reward_punishment_month_user rows for RewardPunishmentMonthUserDaoImpl. The DAO builds and
 * binds a RoomSQLiteQuery, wraps it here with a kind, and hands the task to
 * CoroutinesRoom.execute, which runs call(). Kind 0 expects the eight columns in a fixed order and
 * returns an ArrayList, possibly empty. Any other kind looks the columns up by name and returns
 * one entity or null.
 */
package app.data.impl;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared query on the month table and maps the rows to RewardPunishmentMonthUserEntity.
 * Every branch calls release() on the statement in finally, so each instance runs its statement once.
 */
public final class RewardPunishmentMonthQueryTask implements Callable {
    // 0 reads a list by column position, any other value a single row by column name
    public final int kind;
    public final RewardPunishmentMonthUserDaoImpl database;
    public final RoomSQLiteQuery statement;

    public RewardPunishmentMonthQueryTask(RewardPunishmentMonthUserDaoImpl rewardPunishmentMonthUserDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.database = rewardPunishmentMonthUserDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String string = null;
        int i = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        RewardPunishmentMonthUserDaoImpl rewardPunishmentMonthUserDaoImpl = this.database;
        Object obj = null;
        switch (i) {
            case 0:
                Cursor query = DBUtil.query(rewardPunishmentMonthUserDaoImpl.database, roomSQLiteQuery, false, null);
                try {
                    // getCount() presizes the list, so a result of 3 rows allocates capacity 3; an
                    // empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string2 = query.isNull(0) ? null : query.getString(0);
                        // Positions 0 to 7 must match the SELECT in getAllMonthRewards: id,
                        // yearMonth, catId, totalRewardCount, totalPunishCount, doneRewardCount,
                        // donePunishCount, updateTime. Only id and yearMonth are checked for NULL
                        // and become null; the numeric columns are read directly with
                        // getInt/getLong.
                        arrayList.add(new RewardPunishmentMonthUserEntity(string2, query.isNull(1) ? null : query.getString(1), query.getInt(2), query.getInt(3), query.getInt(4), query.getInt(5), query.getInt(6), query.getLong(7)));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and calling release() in finally releases both on a normal
                    // return and on an exception.
                    query.close();
                    roomSQLiteQuery.release();
                }
            default:
                Cursor query2 = DBUtil.query(rewardPunishmentMonthUserDaoImpl.database, roomSQLiteQuery, false, null);
                try {
                    // Looking columns up by name lets this branch work with SELECT *, whatever the
                    // column order; getColumnIndexOrThrow throws if a column is missing, before
                    // any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "yearMonth");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "catId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "totalRewardCount");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "totalPunishCount");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "doneRewardCount");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "donePunishCount");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "updateTime");
                    // Only the first row is used; on an empty result moveToFirst() is false and
                    // null is returned. With loadMonthReward this gives the first row for one
                    // catId and yearMonth.
                    if (query2.moveToFirst()) {
                        String string3 = query2.isNull(columnIndexOrThrow) ? null : query2.getString(columnIndexOrThrow);
                        if (!query2.isNull(columnIndexOrThrow2)) {
                            string = query2.getString(columnIndexOrThrow2);
                            obj = string;
                        }
                        // string stays null when yearMonth is NULL, so the entity gets a null
                        // yearMonth; the new entity replaces whatever obj held.
                        obj = new RewardPunishmentMonthUserEntity(string3, string, query2.getInt(columnIndexOrThrow3), query2.getInt(columnIndexOrThrow4), query2.getInt(columnIndexOrThrow5), query2.getInt(columnIndexOrThrow6), query2.getInt(columnIndexOrThrow7), query2.getLong(columnIndexOrThrow8));
                    }
                    return obj;
                } finally {
                    query2.close();
                    roomSQLiteQuery.release();
                }
        }
    }
}
