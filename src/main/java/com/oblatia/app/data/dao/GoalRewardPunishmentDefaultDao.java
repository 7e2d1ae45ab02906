/*
 * Default goals: insert one goal per call, read the whole list once through a Kotlin continuation
 * with loadDefaultGoals, or collect observeDefaultGoals to get the list as a Flow.
 */
package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.GoalRewardPunishmentDefaultEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface GoalRewardPunishmentDefaultDao {

    Object insertDefaultGoal(GoalRewardPunishmentDefaultEntity goal, Continuation<? super Unit> continuation);

    Flow<List<GoalRewardPunishmentDefaultEntity>> observeDefaultGoals();

    Object loadDefaultGoals(Continuation<? super List<GoalRewardPunishmentDefaultEntity>> continuation);

}
