package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity;

import g4.g_2;

import java.util.ArrayList;

import session.AppCategoryContinuation;
import session.UserGoalContinuation;
import session.HourUsage;
import session.UserGoalsContinuation;

import kotlin.coroutines.Continuation;

import app.backup.BackupDataWorker;

public interface GoalRewardPunishmentUserDao {

    Object insertUserGoal(GoalRewardPunishmentUserEntity goal, Continuation continuation);

    /**
     * Takes an ArrayList, so a caller holding some other List type must copy it first.
     */
    Object insertUserGoals(ArrayList goals, UserGoalsContinuation continuation);

    Object loadUserGoalById(int id, AppCategoryContinuation continuation);

    Object findUserGoalByName(String title, BackupDataWorker continuation);

    /**
     * The only parameter is a HourUsage, not a Continuation, and there are no query arguments.
     */
    Object countUserGoals(HourUsage hourUsage);

    Object deleteAllUserGoals(Continuation continuation);

    Object updateUserGoal(GoalRewardPunishmentUserEntity goal, UserGoalContinuation continuation);

    Object deleteUserGoalById(int id, Continuation continuation);

    g_2 observeUserGoals();

}
