/*
 * Month reward and punishment rows: insert one row, delete all rows, read all rows, or load one
 * row keyed by a category id and a calendar String. Every call goes through a Kotlin continuation,
 * and no Flow is offered.
 */
package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity;

import kotlin.coroutines.Continuation;

import java.util.List;
import kotlin.Unit;

public interface RewardPunishmentMonthUserDao {

    Object insertMonthReward(RewardPunishmentMonthUserEntity data, Continuation<? super Unit> continuation);

    Object deleteAllMonthRewards(Continuation<? super Unit> continuation);

    Object getAllMonthRewards(Continuation<? super List<RewardPunishmentMonthUserEntity>> continuation);

    Object loadMonthReward(
            int categoryId,
            String calendar,
            Continuation<? super RewardPunishmentMonthUserEntity> continuation
    );

}
