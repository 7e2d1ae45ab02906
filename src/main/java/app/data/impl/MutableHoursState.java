/*
 * Stores and reads the weekly reward and punishment rows of reward_punishment_week_user through
 * Room's coroutine helpers. Each method hands its work to CoroutinesRoom.execute, passing true for
 * writes and, for reads, false with a fresh CancellationSignal, then suspends on the given
 * continuation. Reads build a pooled RoomSQLiteQuery and pass it to EntityQueryCallable, and the
 * bulk delete runs clearStatement through BoundStatementCallable.
 */
package app.data.impl;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.dao.RewardPunishmentWeekUserDao;
import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity;

import app.data.adapter.ClearStatementAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO of the weekly reward and punishment counts (reward_punishment_week_user), shaped like the
 * month DAO.
 */
public final class MutableHoursState implements RewardPunishmentWeekUserDao {
    public final d0_2 database;
    public final DailyUsageUpsertAdapter insertAdapter;
    public final ClearStatementAdapter clearStatement;

    public MutableHoursState(d0_2 database) {
        this.database = database;
        this.insertAdapter = new DailyUsageUpsertAdapter(this, database, 12);
        this.clearStatement = new ClearStatementAdapter(this, database, 1);
    }

    @Override
    public Object insertWeekReward(final RewardPunishmentWeekUserEntity data, Continuation continuation) {
        // The true flag puts the block on Room's transaction dispatcher. If the adapter call
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertAdapter.f(data);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object getAllWeekRewards(Continuation continuation) {
        // There are no placeholders, so the query is acquired with a count of 0. Rows come back
        // with the newest weekStartDate first, compared as stored text.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reward_punishment_week_user ORDER BY weekStartDate DESC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new EntityQueryCallable(database, query, 3, false, false), continuation);
    }

    @Override
    public Object deleteAllWeekRewards(Continuation continuation) {
        // Empties the table through the ClearStatementAdapter built with kind 1, with no values
        // bound.
        return CoroutinesRoom.execute(database, true, new BoundStatementCallable(database, clearStatement), continuation);
    }

    @Override
    public Object loadWeekReward(int categoryId, String calendar, Continuation continuation) {
        // The count 2 must equal the placeholders. Binding starts at index 1, so catId goes to 1
        // and the week start string to 2, which must match the stored text exactly.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reward_punishment_week_user WHERE catId = ? AND weekStartDate = ?", 2);
        query.bindLong(1, categoryId);
        query.bindString(2, calendar);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new EntityQueryCallable(database, query, 3, true, false), continuation);
    }
}
