/*
 * Writes, reads, updates and clears the per-category daily reward and punishment rows of
 * reward_punishment_user. Inserts run inline inside an explicit transaction, and the two status
 * updates hand their arguments to RewardPunishmentUpdateTask. Reads pass a pooled RoomSQLiteQuery
 * to RewardPunishmentUserQueryTask with a kind for each result shape. Every call goes through
 * CoroutinesRoom.execute, with true for writes and false plus a fresh CancellationSignal for
 * reads.
 */
package app.data.impl;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.dao.RewardPunishmentUserDao;
import com.oblatia.app.data.entity.RewardPunishmentUserEntity;

import app.data.adapter.ClearStatementAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO of each category's daily reward and punishment record (reward_punishment_user).
 */
public final class RewardPunishmentUserDaoImpl implements RewardPunishmentUserDao {
    public final d0_2 database;
    public final DailyUsageUpsertAdapter insertAdapter;
    public final SharedDaoStatement updateAdapter;
    public final SharedDaoStatement deleteAdapter;
    public final ClearStatementAdapter clearStatement;

    public RewardPunishmentUserDaoImpl(d0_2 database) {
        this.database = database;
        this.insertAdapter = new DailyUsageUpsertAdapter(this, database, 9);
        // Kind 10 compiles the update of rewardCompletionPercent and rewardDone for one catId and
        // date.
        this.updateAdapter = new SharedDaoStatement(database, 10);
        // Kind 11 falls to the default branch of SharedDaoStatement.createQuery, which is an
        // UPDATE of punishCompletionPercent and punishDone, not a DELETE.
        this.deleteAdapter = new SharedDaoStatement(database, 11);
        this.clearStatement = new ClearStatementAdapter(this, database, 0);
    }

    @Override
    public Object insert(final RewardPunishmentUserEntity record, Continuation continuation) {
        // Runs on Room's transaction dispatcher. If the adapter call throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertAdapter.f(record);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object getByCategoryAndDate(int catId, String date, Continuation continuation) {
        // catId is bound at index 1 and the date string at index 2, and both must equal the stored
        // values exactly.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reward_punishment_user WHERE catId = ? AND date = ?", 2);
        query.bindLong(1, catId);
        query.bindString(2, date);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new RewardPunishmentUserQueryTask(this, query, 0), continuation);
    }

    @Override
    public Object getByDate(String date, Continuation continuation) {
        // All rows of one date come back in ascending catId order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reward_punishment_user WHERE date = ? ORDER BY catId ASC", 1);
        query.bindString(1, date);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new RewardPunishmentUserQueryTask(this, query, 1), continuation);
    }

    @Override
    public Object getAllDayRewards(Continuation continuation) {
        // Every column is named explicitly. Rows are ordered by date descending, then catId
        // ascending, so the newest day comes first with its categories in id order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `reward_punishment_user`.`id` AS `id`, `reward_punishment_user`.`date` AS `date`, `reward_punishment_user`.`catId` AS `catId`, `reward_punishment_user`.`isGoalMet` AS `isGoalMet`, `reward_punishment_user`.`rewardDone` AS `rewardDone`, `reward_punishment_user`.`punishDone` AS `punishDone`, `reward_punishment_user`.`rewardCompletionPercent` AS `rewardCompletionPercent`, `reward_punishment_user`.`punishCompletionPercent` AS `punishCompletionPercent`, `reward_punishment_user`.`updateTime` AS `updateTime` FROM reward_punishment_user ORDER BY date DESC, catId ASC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new RewardPunishmentUserQueryTask(this, query, 2), continuation);
    }

    @Override
    public Object updateRewardStatus(int catId, String date, int percent, int done, Continuation continuation) {
        // The task receives percent, done, catId and date in the same order as the four
        // placeholders of SharedDaoStatement kinds 10 and 11.
        return CoroutinesRoom.execute(database, true, new RewardPunishmentUpdateTask(this, percent, done, catId, date, 0), continuation);
    }

    @Override
    public Object updatePunishStatus(int catId, String date, int percent, int done, Continuation continuation) {
        // Takes the same arguments as updateRewardStatus; only the final kind differs, 1 instead
        // of 0.
        return CoroutinesRoom.execute(database, true, new RewardPunishmentUpdateTask(this, percent, done, catId, date, 1), continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        // The bulk clear runs the ClearStatementAdapter built with kind 0, with no values bound.
        return CoroutinesRoom.execute(database, true, new BoundStatementCallable(database, clearStatement), continuation);
    }
}
