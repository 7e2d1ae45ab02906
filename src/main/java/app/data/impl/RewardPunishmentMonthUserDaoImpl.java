package app.data.impl;

import android.os.CancellationSignal;

import app.data.adapter.ClearStatementAdapter;
import app.data.adapter.DailyUsageUpsertAdapter;
import app.data.callable.DaoCallable;
import app.data.task.EntityCallable;
import app.reward.RewardContinuation;
import app.ui.lambdas.d0_2;
import app.ui.lambdas.h0_2;
import app.ui.screens2.r2_2;

import com.oblatia.app.data.dao.RewardPunishmentMonthUserDao;
import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity;

import kotlin.coroutines.Continuation;

/**
 * DAO for month rewards. Reads go through the query tasks with a fresh CancellationSignal; inserts
 * go through EntityCallable.
 */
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

    /**
     * Selects every row, newest yearMonth first, and returns them as a list. Kind 0 of the query
     * task reads by position, so the column order of this select must match the entity
     * constructor.
     */
    @Override // com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
    public final Object deleteAllMonthRewards(Continuation continuation) {
        h0_2 acquire = h0_2.a(0, "SELECT `reward_punishment_month_user`.`id` AS `id`, `reward_punishment_month_user`.`yearMonth` AS `yearMonth`, `reward_punishment_month_user`.`catId` AS `catId`, `reward_punishment_month_user`.`totalRewardCount` AS `totalRewardCount`, `reward_punishment_month_user`.`totalPunishCount` AS `totalPunishCount`, `reward_punishment_month_user`.`doneRewardCount` AS `doneRewardCount`, `reward_punishment_month_user`.`donePunishCount` AS `donePunishCount`, `reward_punishment_month_user`.`updateTime` AS `updateTime` FROM reward_punishment_month_user ORDER BY yearMonth DESC");
        return r2_2.n0(this.database, new CancellationSignal(), new RewardPunishmentMonthQueryTask(this, acquire, 0), continuation);
    }

    @Override // com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
    public final Object getAllMonthRewards(Continuation continuation) {
        return r2_2.o0(this.database, new DaoCallable(this, 5), continuation);
    }

    @Override // com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
    public final Object insertMonthReward(RewardPunishmentMonthUserEntity rewardPunishmentMonthUserEntity, Continuation continuation) {
        return r2_2.o0(this.database, new EntityCallable(this, rewardPunishmentMonthUserEntity, 19), continuation);
    }

    @Override // com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
    public final Object loadMonthReward(int i, String str, RewardContinuation continuation) {
        // catId is bound at position 1 and yearMonth at 2. str goes through n without a null
        // check. Kind 1 returns the first matching row, or null if none match.
        h0_2 acquire = h0_2.a(2, "SELECT * FROM reward_punishment_month_user WHERE catId = ? AND yearMonth = ?");
        acquire.F(i, 1);
        acquire.n(2, str);
        return r2_2.n0(this.database, new CancellationSignal(), new RewardPunishmentMonthQueryTask(this, acquire, 1), continuation);
    }
}
