/*
 * Serves the preset goals table: one insert through insertAdapter in a transaction, plus a Flow
 * and a one-shot read of every preset sorted by catId. Both reads use the same fixed column list
 * and hand the query to GoalRewardPunishmentQueryCallable. The Flow uses kind 0 and the one-shot
 * read uses kind 1.
 */
package app.data.impl;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.dao.GoalRewardPunishmentDefaultDao;
import com.oblatia.app.data.entity.GoalRewardPunishmentDefaultEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO of the preset goals (goals_reward_punishment_defaults). Reads select the 13 columns in the
 * order GoalRewardPunishmentQueryCallable reads them.
 */
public final class HoursSource implements GoalRewardPunishmentDefaultDao {
    /**
     * The explicit column list fixes the order of the 13 columns in the cursor, whatever order the
     * table stores them in. It has no placeholders, so each query is acquired with zero arguments.
     */
    private static final String COLUMNS = "SELECT `id`, `catId`, `goalTimeUnit`, `dailyGoalMin`, `rewardText`, `rewardNumber`, `rewardUnit`, `rewardTimeUnit`, `punishText`, `punishNumber`, `punishUnit`, `punishTimeUnit`, `updateTime` FROM goals_reward_punishment_defaults ORDER BY catId ASC";

    public final d0_2 database;
    public final DailyUsageUpsertAdapter insertAdapter;

    public HoursSource(d0_2 database) {
        this.database = database;
        this.insertAdapter = new DailyUsageUpsertAdapter(this, database, 4);
        new GoalRewardPunishmentDefaultDeleteStatement(database, 0);
        new GoalRewardPunishmentDefaultDeleteStatement(database, 1);
    }

    @Override
    public Object insertDefaultGoal(final GoalRewardPunishmentDefaultEntity goal, Continuation continuation) {
        // Explicit transaction around the adapter call; a throw skips setTransactionSuccessful and
        // endTransaction rolls back.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertAdapter.f(goal);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Flow observeDefaultGoals() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(COLUMNS, 0);
        // Re-runs whenever goals_reward_punishment_defaults changes; the query acquired above is
        // reused by every run.
        return CoroutinesRoom.createFlow(database, false, new String[]{"goals_reward_punishment_defaults"},
                new GoalRewardPunishmentQueryCallable(this, query, 0));
    }

    @Override
    public Object loadDefaultGoals(Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(COLUMNS, 0);
        // One-shot read outside a transaction, cancellable through the fresh CancellationSignal.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new GoalRewardPunishmentQueryCallable(this, query, 1), continuation);
    }
}
