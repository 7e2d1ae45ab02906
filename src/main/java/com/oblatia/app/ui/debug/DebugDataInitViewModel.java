/*
 * Holds the debug data-initialization screen state in one DataInitUiState and keeps a timestamped,
 * size-capped log inside it. The constructor builds the initial state, builds uiState from the
 * same holder, then calls refreshStatus. refreshStatus hands a DataInitStatusRefresher built with
 * this model to r2_2.A0. addLog is static and takes the model explicitly: it reads the current
 * state, rebuilds the log list and writes a copy back.
 */
package com.oblatia.app.ui.debug;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import c8.u_2;
import c8.w_2;

import com.google.android.gms.internal.play_billing.i0_2;

import d3.a_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.debug.DataInitStatusRefresher;
import debugdata.DataInitUiState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.session.AppInfoRepository;

import kotlin.jvm.internal.Intrinsics;
import app.ui.screens2.r2_2;

import v8.a1_2;
import v8.k0_2;

/**
 * DEBUGモード用ViewModel
 * デバッグデータの初期化機能を担当
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class DebugDataInitViewModel extends ViewModel {

    public final AppInfoRepository appRepository;

    public final a1_2<DataInitUiState> mutableUiState;

    public final k0_2 uiState;

    @Inject
    public DebugDataInitViewModel(AppInfoRepository appRepository) {
        super();
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        this.appRepository = appRepository;
        // The initial state has the flag false, three zero counts and w_2.v as its log list;
        // uiState on the next line is constructed from this same holder object.
        this.mutableUiState = i0_2.e(new DataInitUiState(false, 0, 0, 0, w_2.v));
        this.uiState = new k0_2(this.mutableUiState);

        // 初期化状況をチェック
        refreshStatus();
    }

    /**
     * Each entry has the form "[HH:mm:ss] message", with the time taken from the clock and
     * formatted under the device's default locale.
     */
    public static final void addLog(DebugDataInitViewModel model, String message) {
        String entry = "[" + new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()) + "] " + message;
        a1_2 state = model.mutableUiState;
        DataInitUiState value = (DataInitUiState) state.getValue();
        ArrayList logs = u_2.p2(entry, ((DataInitUiState) state.getValue()).logs);
        int size = logs.size();
        List recentLogs;
        // 最新20件のみ保持
        if (20 >= size) {
            recentLogs = u_2.y2(logs);
        } else {
            // Example: with 23 entries the loop copies indices 3 through 22, so exactly 20 remain
            // in their existing order; with 20 or fewer entries, the whole list goes to u_2.y2
            // instead.
            ArrayList lastLogs = new ArrayList<>(20);
            for (int i = size - 20; i < size; i++) {
                lastLogs.add(logs.get(i));
            }
            recentLogs = lastLogs;
        }
        // Writes back a state that copyDefault derives from the snapshot read at the start of the
        // method and the rebuilt log list.
        state.i(DataInitUiState.copyDefault(value, false, 0, 0, 0, recentLogs, 15));
    }

    public final void refreshStatus() {
        r2_2.A0(a_2.w(this), null, 0, new DataInitStatusRefresher(this, null), 3);
    }
}
