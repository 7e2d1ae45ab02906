/*
 * Serves the goals_reward_punishment_users table, whose rows hold a daily goal with reward and
 * punishment settings and are looked up by catId. Reads go through GoalRewardPunishmentQueryTask;
 * each call passes this DAO, a prepared RoomSQLiteQuery and a distinct mode. Writes go through
 * write tasks or callables on Room's transaction executor. observeUserGoals alone returns a Flow
 * that re-runs its query whenever the table changes; every other method suspends once through
 * CoroutinesRoom.execute. All paths share the db given to the constructor and the adapters built
 * there.
 */
package app.data.impl;

import kotlin.coroutines.Continuation;
import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.adapter.EntityDeletionOrUpdateAdapter;
import com.oblatia.app.data.callable.DaoCallable;
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao;
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity;

import java.util.ArrayList;


import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.Flow;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

/**
 * 配置用户目标奖惩数据的类
 */
public final class GoalRewardPunishmentUserDaoImpl implements GoalRewardPunishmentUserDao {
    @NotNull
    public final d0_2 db;
    @NotNull
    public final DailyUsageUpsertAdapter insertionAdapter;
    @NotNull
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    @NotNull
    public final GoalRewardPunishmentMutationAdapter mutationAdapter;


    public GoalRewardPunishmentUserDaoImpl(@NotNull d0_2 db) {
        this.db = db;
        this.insertionAdapter = new DailyUsageUpsertAdapter(this, db, 17);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(this, db, 7);
        this.mutationAdapter = new GoalRewardPunishmentMutationAdapter(db, 0);
        new GoalRewardPunishmentMutationAdapter(db, 1);
    }

    @Override
    public final Flow observeUserGoals() {
        // The explicit list fixes thirteen columns in this order, catId first and updateTime last,
        // whatever the table's declared column order. Rows are sorted by catId ascending.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT `goals_reward_punishment_users`.`catId` AS `catId`, `goals_reward_punishment_users`.`dailyGoalMin` AS `dailyGoalMin`, `goals_reward_punishment_users`.`goalTimeUnit` AS `goalTimeUnit`, `goals_reward_punishment_users`.`conditionType` AS `conditionType`, `goals_reward_punishment_users`.`rewardText` AS `rewardText`, `goals_reward_punishment_users`.`rewardNumber` AS `rewardNumber`, `goals_reward_punishment_users`.`rewardUnit` AS `rewardUnit`, `goals_reward_punishment_users`.`rewardTimeUnit` AS `rewardTimeUnit`, `goals_reward_punishment_users`.`punishText` AS `punishText`, `goals_reward_punishment_users`.`punishNumber` AS `punishNumber`, `goals_reward_punishment_users`.`punishUnit` AS `punishUnit`, `goals_reward_punishment_users`.`punishTimeUnit` AS `punishTimeUnit`, `goals_reward_punishment_users`.`updateTime` AS `updateTime` FROM goals_reward_punishment_users ORDER BY catId ASC", 0);

        // createFlow re-runs the query and emits a fresh result whenever Room reports a change to
        // a table in this list. Writes to other tables do not re-trigger it, and no cancellation
        // signal is needed because collection drives the work.
        final String[] tables = new String[]{"goals_reward_punishment_users"};
        return CoroutinesRoom.createFlow(this.db, false,
                tables,
                new GoalRewardPunishmentQueryTask(this, query, 0)
        );
    }

    // 查询某一天的数据
    @Override
    public Object getUserGoalsByDate(String date, Continuation $completion) {
        // updateTime/1000 turns milliseconds into the seconds that 'unixepoch' expects; for an
        // integer value, 1500 becomes 1. date() then yields the UTC calendar day as yyyy-MM-dd, so
        // the bound string is compared with the UTC day, not the device's local day.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "\n        SELECT * FROM goals_reward_punishment_users \n        WHERE date(updateTime/1000, 'unixepoch') = ?\n        ORDER BY catId ASC\n    ", 1);

        // 绑定日期参数 (格式为yyyy-MM-dd)
        if (date == null) {
            // In SQL, comparing with NULL is never true, so a null date makes the query match no
            // rows.
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }

        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        return CoroutinesRoom.execute(this.db, false,
                cancellationSignal,
                new GoalRewardPunishmentQueryTask(this, query, 4),
                $completion);
    }

    @Override
    public Object insertUserGoal(GoalRewardPunishmentUserEntity userGoal, Continuation $completion) {
        // Mode 1 of the write task; updateUserGoal uses mode 0 of the same task. Both run on the
        // transaction executor without a cancellation signal.
        return CoroutinesRoom.execute(this.db, true, new GoalRewardPunishmentWriteTask(this, userGoal, 1), $completion);
    }

    @Override
    public Object countUserGoals(@NotNull Continuation $completion) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM goals_reward_punishment_users", 0);
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        return CoroutinesRoom.execute(this.db, false,
                cancellationSignal,
                new GoalRewardPunishmentQueryTask(this, query, 2),
                $completion);
    }

    @Override
    public Object getAllUserGoals(Continuation $completion) {
        // Same column list and catId ordering as observeUserGoals, but the query runs once instead
        // of being observed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT `goals_reward_punishment_users`.`catId` AS `catId`, `goals_reward_punishment_users`.`dailyGoalMin` AS `dailyGoalMin`, `goals_reward_punishment_users`.`goalTimeUnit` AS `goalTimeUnit`, `goals_reward_punishment_users`.`conditionType` AS `conditionType`, `goals_reward_punishment_users`.`rewardText` AS `rewardText`, `goals_reward_punishment_users`.`rewardNumber` AS `rewardNumber`, `goals_reward_punishment_users`.`rewardUnit` AS `rewardUnit`, `goals_reward_punishment_users`.`rewardTimeUnit` AS `rewardTimeUnit`, `goals_reward_punishment_users`.`punishText` AS `punishText`, `goals_reward_punishment_users`.`punishNumber` AS `punishNumber`, `goals_reward_punishment_users`.`punishUnit` AS `punishUnit`, `goals_reward_punishment_users`.`punishTimeUnit` AS `punishTimeUnit`, `goals_reward_punishment_users`.`updateTime` AS `updateTime` FROM goals_reward_punishment_users ORDER BY catId ASC", 0);
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        return CoroutinesRoom.execute(this.db, false,
                cancellationSignal,
                new GoalRewardPunishmentQueryTask(this, query, 3),
                $completion);
    }

    @Override
    public Object insertUserGoals(ArrayList userGoals, Continuation $completion) {
        // The whole list goes to a single DaoCallable with mode 18, so all rows are handled in one
        // call on the transaction executor.
        return CoroutinesRoom.execute(this.db, true,
                new DaoCallable(this, userGoals, 18),
                $completion
        );
    }

    @Override
    public Object getUserGoalById(int category, Continuation $completion) {
        // SELECT * returns columns in the table's declared order, unlike the aliased lists above.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM goals_reward_punishment_users WHERE catId = ?", 1);
        // The int id widens to long for binding and is matched exactly against catId.
        query.bindLong(1, category);
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        return CoroutinesRoom.execute(this.db, false,
                cancellationSignal,
                new GoalRewardPunishmentQueryTask(this, query, 1),
                $completion);
    }

    @Override
    public Object updateUserGoal(GoalRewardPunishmentUserEntity userGoal, Continuation $completion) {
        return CoroutinesRoom.execute(this.db, true,
                new GoalRewardPunishmentWriteTask(this, userGoal, 0),
                $completion);
    }

    @Override
    public Object deleteUserGoalById(int category, Continuation $completion) {
        // Only the id and mode 2 reach BindIntTransactionCallable; no query object is built here.
        return CoroutinesRoom.execute(this.db, true, new BindIntTransactionCallable(this, category, 2), $completion);
    }
}
