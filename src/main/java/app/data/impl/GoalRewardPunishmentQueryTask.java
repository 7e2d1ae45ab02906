/*
 * Runs one prepared goals query through the DAO's db and maps each row into
 * GoalRewardPunishmentUserEntity with read. The kind picks the shape of the result and also who
 * releases the statement. Kind 0 keeps the statement for repeated Flow runs and frees it in
 * finalize. Every other kind frees it after its one call.
 */
package app.data.impl;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Runs one goals_reward_punishment_users query of GoalRewardPunishmentUserDaoImpl: kinds 0, 3 and
 * 4 give the goals, 1 the first goal or null, 2 the count. Kind 0 feeds a Flow and releases its
 * statement when finalized.
 */
public final class GoalRewardPunishmentQueryTask implements Callable {
    public final int kind;
    public final GoalRewardPunishmentUserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public GoalRewardPunishmentQueryTask(GoalRewardPunishmentUserDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    private static String text(Cursor c, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(c, column);
        return c.isNull(index) ? null : c.getString(index);
    }

    private static int number(Cursor c, String column) {
        return c.getInt(CursorUtil.getColumnIndexOrThrow(c, column));
    }

    /**
     * Reads thirteen columns by name and throws if any is missing; only the text columns keep SQL
     * NULL as null. It is package-visible, so other classes here can reuse it.
     */
    static GoalRewardPunishmentUserEntity read(Cursor c) {
        return new GoalRewardPunishmentUserEntity(number(c, "catId"), number(c, "dailyGoalMin"),
                text(c, "goalTimeUnit"), number(c, "conditionType"), text(c, "rewardText"),
                number(c, "rewardNumber"), text(c, "rewardUnit"), text(c, "rewardTimeUnit"),
                text(c, "punishText"), number(c, "punishNumber"), text(c, "punishUnit"),
                text(c, "punishTimeUnit"), c.getLong(CursorUtil.getColumnIndexOrThrow(c, "updateTime")));
    }

    @Override
    public final Object call() {
        final Cursor cursor = DBUtil.query(dao.db, statement, false, null);
        try {
            switch (this.kind) {
                case 1:
                    // The first row only; an empty cursor gives null.
                    return cursor.moveToFirst() ? read(cursor) : null;
                case 2:
                    // The int in the first column of the first row, or 0 on an empty cursor.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                default: {
                    // Kinds 0, 3, 4 and any unlisted kind give the full list, which is empty when
                    // no row matches.
                    ArrayList<GoalRewardPunishmentUserEntity> goals = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        goals.add(read(cursor));
                    }
                    return goals;
                }
            }
        } finally {
            cursor.close();
            // Kind 0 feeds a Flow that re-runs this callable, so its statement has to outlive this
            // call.
            if (this.kind != 0) {
                statement.release();
            }
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // Kind 0's statement is released only here, once the callable is garbage collected.
        if (this.kind == 0) {
            statement.release();
        }
        super.finalize();
    }
}
