package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.GoalRewardPunishmentDefaultEntity;

import g4.g_2;

import app.di.AppInitContinuation;

public interface GoalRewardPunishmentDefaultDao {

    /**
     * Only an AppInitContinuation can be passed here, unlike the plain Continuation used
     * elsewhere.
     */
    Object insertDefaultGoal(GoalRewardPunishmentDefaultEntity goal, AppInitContinuation  continuation);

    g_2 observeDefaultGoals();

    Object loadDefaultGoals(AppInitContinuation  continuation);

}
