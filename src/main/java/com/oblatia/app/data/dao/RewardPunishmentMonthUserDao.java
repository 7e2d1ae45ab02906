package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity;

import kotlin.coroutines.Continuation;

import stats.MonthRewardContinuation;

public interface RewardPunishmentMonthUserDao {

    Object insertMonthReward(RewardPunishmentMonthUserEntity data, Continuation continuation);

    Object deleteAllMonthRewards(Continuation continuation);

    Object getAllMonthRewards(Continuation continuation);

    /**
     * Keyed by category id plus a calendar String; this signature fixes no format for that string.
     */
    Object loadMonthReward(
            int categoryId,
            String calendar,
            MonthRewardContinuation continuation
    );

}
