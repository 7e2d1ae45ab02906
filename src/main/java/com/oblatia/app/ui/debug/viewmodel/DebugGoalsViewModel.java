/*
 * Holds goal entries and a loading flag for the goal and penalty debug screen, and keeps the two
 * DAOs it is given. Each value sits in an i0_2.e holder with a k0_2 built on it. Construction sets
 * goals to w_2.v and the flag to false and starts no loading, so both keep those values until
 * written from outside the constructor.
 */
package com.oblatia.app.ui.debug.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import c8.w_2;

import com.google.android.gms.internal.play_billing.i0_2;
import com.oblatia.app.data.dao.AppCategoryDao;
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import v8.a1_2;
import v8.k0_2;

/**
 * 目標・罰則デバッグViewModel
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class DebugGoalsViewModel extends ViewModel {

    public final GoalRewardPunishmentUserDao goalRewardPunishmentUserDao;

    public final AppCategoryDao appCategoryDao;

    public final a1_2 mutableGoals;

    public final k0_2 goals;

    public final a1_2 mutableIsLoading;

    public final k0_2 isLoading;

    @Inject
    public DebugGoalsViewModel(GoalRewardPunishmentUserDao goalRewardPunishmentUserDao, AppCategoryDao appCategoryDao) {
        this.goalRewardPunishmentUserDao = goalRewardPunishmentUserDao;
        this.appCategoryDao = appCategoryDao;
        this.mutableGoals = i0_2.e(w_2.v);
        this.goals = new k0_2(this.mutableGoals);
        this.mutableIsLoading = i0_2.e(false);
        this.isLoading = new k0_2(this.mutableIsLoading);
    }
}
