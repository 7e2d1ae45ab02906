/*
 * User goals: single and bulk insert, update, delete and lookup by int id, a read filtered by a
 * date String, a count and a full read, each through a Kotlin continuation. observeUserGoals
 * returns the list as a Flow.
 */
package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;


import kotlin.coroutines.Continuation;


public interface GoalRewardPunishmentUserDao {

    Object insertUserGoal(GoalRewardPunishmentUserEntity goal, Continuation<? super Unit> continuation);

    /**
     * Takes an ArrayList, not a List, so a caller holding another List type must copy it into an
     * ArrayList before calling.
     */
    Object insertUserGoals(ArrayList<GoalRewardPunishmentUserEntity> goals, Continuation<? super Unit> continuation);

    Object deleteUserGoalById(int id, Continuation<? super Unit> continuation);

    Object getUserGoalsByDate(String date, Continuation<? super List<GoalRewardPunishmentUserEntity>> continuation);

    /**
     * No query arguments.
     */
    Object countUserGoals(Continuation<? super Integer> continuation);

    Object getAllUserGoals(Continuation<? super List<GoalRewardPunishmentUserEntity>> continuation);

    Object updateUserGoal(GoalRewardPunishmentUserEntity goal, Continuation<? super Unit> continuation);

    Object getUserGoalById(int id, Continuation<? super GoalRewardPunishmentUserEntity> continuation);

    Flow<List<GoalRewardPunishmentUserEntity>> observeUserGoals();

}
