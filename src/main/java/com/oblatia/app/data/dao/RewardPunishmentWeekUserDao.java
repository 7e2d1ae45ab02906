package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity;

import kotlin.coroutines.Continuation;

import app.stats.HomeBuildChartContinuation;

public interface RewardPunishmentWeekUserDao {

    Object insertWeekReward(RewardPunishmentWeekUserEntity data, Continuation continuation);

    Object deleteAllWeekRewards(Continuation continuation);

    Object getAllWeekRewards(Continuation continuation);

    /**
     * Same key shape as the month lookup: category id plus calendar String, with a chart-specific
     * continuation type.
     */
    Object loadWeekReward(
            int categoryId,
            String calendar,
            HomeBuildChartContinuation continuation
    );

}
