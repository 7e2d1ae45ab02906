/*
 * Keeps four DAOs and the state of a diagnosis run for the debug diagnosis screen. The state
 * starts as a placeholder DiagnosisState with an empty second field and false, and the loading
 * flag starts as false. Nothing runs until runDiagnosis hands a DiagnosisRunner built with this
 * model to r2_2.A0. The static accessors take a model and return either one of its DAOs or one of
 * its two i0_2.e holders, not the k0_2 fields built on those holders.
 */
package com.oblatia.app.ui.debug.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.play_billing.i0_2;
import com.oblatia.app.data.dao.AppCategoryDao;
import com.oblatia.app.data.dao.DailyUsageDao;
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao;
import com.oblatia.app.data.dao.RewardPunishmentUserDao;

import coroutines.DiagnosisRunner;
import coroutines.DiagnosisState;

import d3.a_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import app.ui.screens2.r2_2;

import v8.a1_2;
import v8.k0_2;

/**
 * 診断・管理デバッグ ViewModel
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class DebugDiagnosisViewModel extends ViewModel {

    public final AppCategoryDao appCategoryDao;

    public final DailyUsageDao dailyUsageDao;

    public final GoalRewardPunishmentUserDao goalRewardPunishmentUserDao;

    public final RewardPunishmentUserDao rewardPunishmentUserDao;

    public final a1_2 mutableDiagnosisState;

    public final k0_2 diagnosisState;

    public final a1_2 mutableIsLoading;

    public final k0_2 isLoading;

    @Inject
    public DebugDiagnosisViewModel(AppCategoryDao appCategoryDao, DailyUsageDao dailyUsageDao, GoalRewardPunishmentUserDao goalRewardPunishmentUserDao, RewardPunishmentUserDao rewardPunishmentUserDao) {
        this.appCategoryDao = appCategoryDao;
        this.dailyUsageDao = dailyUsageDao;
        this.goalRewardPunishmentUserDao = goalRewardPunishmentUserDao;
        this.rewardPunishmentUserDao = rewardPunishmentUserDao;
        // diagnosisState on the next line is constructed from this same holder, so both fields
        // start from one initial value.
        this.mutableDiagnosisState = i0_2.e(new DiagnosisState("未知", "", false));
        this.diagnosisState = new k0_2(this.mutableDiagnosisState);
        this.mutableIsLoading = i0_2.e(false);
        this.isLoading = new k0_2(this.mutableIsLoading);
    }

    public static final AppCategoryDao getAppCategoryDao(DebugDiagnosisViewModel debugDiagnosisViewModel) {
        return debugDiagnosisViewModel.appCategoryDao;
    }

    public static final DailyUsageDao getDailyUsageDao(DebugDiagnosisViewModel debugDiagnosisViewModel) {
        return debugDiagnosisViewModel.dailyUsageDao;
    }

    public static final GoalRewardPunishmentUserDao getGoalRewardPunishmentUserDao(DebugDiagnosisViewModel debugDiagnosisViewModel) {
        return debugDiagnosisViewModel.goalRewardPunishmentUserDao;
    }

    public static final RewardPunishmentUserDao getRewardPunishmentUserDao(DebugDiagnosisViewModel debugDiagnosisViewModel) {
        return debugDiagnosisViewModel.rewardPunishmentUserDao;
    }

    /**
     * Returns the holder itself rather than the diagnosisState built from it.
     */
    public static final a1_2 getMutableDiagnosisState(DebugDiagnosisViewModel debugDiagnosisViewModel) {
        return debugDiagnosisViewModel.mutableDiagnosisState;
    }

    public static final a1_2 getMutableIsLoading(DebugDiagnosisViewModel debugDiagnosisViewModel) {
        return debugDiagnosisViewModel.mutableIsLoading;
    }

    /**
     * Each call builds a new DiagnosisRunner with this model; the constructor never calls this
     * method, so a diagnosis starts only on request.
     */
    public final void runDiagnosis() {
        r2_2.A0(a_2.w(this), null, 0, new DiagnosisRunner(this, null), 3);
    }
}
