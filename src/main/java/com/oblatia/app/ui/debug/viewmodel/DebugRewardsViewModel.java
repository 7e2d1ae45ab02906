/*
 * Holds reward settings and a loading flag for the reward debug screen, each in an i0_2.e holder
 * with a k0_2 built on it, and keeps the DAO it is given. Construction sets rewards to w_2.v and
 * the flag to false and starts no loading, so both keep those values until written from outside.
 */
package com.oblatia.app.ui.debug.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import c8.w_2;

import com.google.android.gms.internal.play_billing.i0_2;
import com.oblatia.app.data.dao.RewardPunishmentUserDao;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import v8.a1_2;
import v8.k0_2;

/**
 * 報酬設定デバッグViewModel
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class DebugRewardsViewModel extends ViewModel {

    public final RewardPunishmentUserDao rewardPunishmentUserDao;

    public final a1_2 mutableRewards;

    public final k0_2 rewards;

    public final a1_2 mutableIsLoading;

    public final k0_2 isLoading;

    @Inject
    public DebugRewardsViewModel(RewardPunishmentUserDao rewardPunishmentUserDao) {
        this.rewardPunishmentUserDao = rewardPunishmentUserDao;
        this.mutableRewards = i0_2.e(w_2.v);
        this.rewards = new k0_2(this.mutableRewards);
        this.mutableIsLoading = i0_2.e(false);
        this.isLoading = new k0_2(this.mutableIsLoading);
    }
}
