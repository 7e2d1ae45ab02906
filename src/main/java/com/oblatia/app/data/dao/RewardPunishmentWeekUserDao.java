/*
 * Week reward and punishment rows, with the same calls as the month DAO: insert one row, delete
 * all, read all, or load one row. Each call goes through a Kotlin continuation, and as with the
 * month DAO there is no Flow.
 */
package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity;

import kotlin.coroutines.Continuation;

import java.util.List;
import kotlin.Unit;

public interface RewardPunishmentWeekUserDao {

    Object insertWeekReward(RewardPunishmentWeekUserEntity data, Continuation<? super Unit> continuation);

    Object deleteAllWeekRewards(Continuation<? super Unit> continuation);

    Object getAllWeekRewards(Continuation<? super List<RewardPunishmentWeekUserEntity>> continuation);

    /**
     * Same key shape as the month lookup: category id plus calendar String.
     */
    Object loadWeekReward(
            int categoryId,
            String calendar,
            Continuation<? super RewardPunishmentWeekUserEntity> continuation
    );

}
