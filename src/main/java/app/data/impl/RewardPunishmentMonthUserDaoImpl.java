/*
 * Implements RewardPunishmentMonthUserDao as suspending calls run through CoroutinesRoom.execute
 * on the d0_2 database. Reads build a RoomSQLiteQuery, bind its arguments and pass it to a
 * RewardPunishmentMonthQueryTask: kind 0 for the ordered list and kind 1 for a single row. Writes
 * pass a DaoCallable built from this DAO to the same execute call, with the transaction flag set.
 */
package app.data.impl;

import android.os.CancellationSignal;

import app.data.adapter.ClearStatementAdapter;
import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.callable.DaoCallable;
import kotlin.coroutines.Continuation;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import com.oblatia.app.data.dao.RewardPunishmentMonthUserDao;
import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity;


public final class RewardPunishmentMonthUserDaoImpl implements RewardPunishmentMonthUserDao {
    public final ClearStatementAdapter clearStatement;
    public final d0_2 database;
    public final DailyUsageUpsertAdapter insertAdapter;

    public RewardPunishmentMonthUserDaoImpl(d0_2 database) {
        this.database = database;
        this.insertAdapter = new DailyUsageUpsertAdapter(this, database, 18);
        new RewardPunishmentMonthUserWriteAdapter(database, 0);
        new RewardPunishmentMonthUserWriteAdapter(database, 1);
        this.clearStatement = new ClearStatementAdapter(this, database, 2);
    }

    @Override // com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
    public final Object getAllMonthRewards(Continuation continuation) {
        // The columns are listed explicitly in the order that RewardPunishmentMonthQueryTask kind
        // 0 reads them by position; the 0 means the query has no arguments. Rows come in
        // descending yearMonth order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `reward_punishment_month_user`.`id` AS `id`, `reward_punishment_month_user`.`yearMonth` AS `yearMonth`, `reward_punishment_month_user`.`catId` AS `catId`, `reward_punishment_month_user`.`totalRewardCount` AS `totalRewardCount`, `reward_punishment_month_user`.`totalPunishCount` AS `totalPunishCount`, `reward_punishment_month_user`.`doneRewardCount` AS `doneRewardCount`, `reward_punishment_month_user`.`donePunishCount` AS `donePunishCount`, `reward_punishment_month_user`.`updateTime` AS `updateTime` FROM reward_punishment_month_user ORDER BY yearMonth DESC", 0);
        // false runs the read outside a transaction, and the CancellationSignal lets a cancelled
        // coroutine cancel the query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RewardPunishmentMonthQueryTask(this, acquire, 0), continuation);
    }

    @Override // com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
    public final Object deleteAllMonthRewards(Continuation continuation) {
        // true runs the DaoCallable inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(this, 5), continuation);
    }

    @Override // com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
    public final Object insertMonthReward(RewardPunishmentMonthUserEntity rewardPunishmentMonthUserEntity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(this, rewardPunishmentMonthUserEntity, 19), continuation);
    }

    @Override // com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
    public final Object loadMonthReward(int i, String str, Continuation continuation) {
        // Two placeholders: i binds as a long to catId at 1, then str as text to yearMonth at 2.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reward_punishment_month_user WHERE catId = ? AND yearMonth = ?", 2);
        acquire.bindLong(1, i);
        acquire.bindString(2, str);
        // Kind 1 makes the task return the first matching row, or null when none matches.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RewardPunishmentMonthQueryTask(this, acquire, 1), continuation);
    }
}
