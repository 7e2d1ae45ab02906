/*
 * Holds session and statistics values for the real-time stats debug screen, along with flags for
 * loading and auto refresh and a last-update time. Unlike most of these debug models, it exposes
 * all five holders directly, with no k0_2 built on them. Construction ends by passing a
 * RealTimeStatsLoader built with this model to r2_2.A0.
 */
package com.oblatia.app.ui.debug.viewmodel;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import c8.w_2;

import com.google.android.gms.internal.play_billing.i0_2;

import coroutines.RealTimeStatsLoader;

import d3.a_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import app.session.AppSessionRepository;

import kotlin.jvm.internal.Intrinsics;
import app.ui.screens2.r2_2;

import v8.a1_2;

/**
 * リアルタイム統計デバッグViewModel
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class DebugRealTimeStatsViewModel extends ViewModel {

    public final AppSessionRepository appSessionRepository;

    public final Context context;

    public final SimpleDateFormat timeFormat;

    public final a1_2 sessions;

    public final a1_2 stats;

    public final a1_2 isLoading;

    public final a1_2 isAutoRefresh;

    public final a1_2 lastUpdateTime;

    @Inject
    public DebugRealTimeStatsViewModel(AppSessionRepository appSessionRepository, Context context) {
        super();
        Intrinsics.checkNotNullParameter(appSessionRepository, "appSessionRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.appSessionRepository = appSessionRepository;
        this.context = context;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A time-of-day format kept as a field; lastUpdateTime itself starts as an empty string.
        this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        this.sessions = i0_2.e(w_2.v);
        this.stats = i0_2.e(w_2.v);
        this.isLoading = i0_2.e(false);
        this.isAutoRefresh = i0_2.e(false);
        this.lastUpdateTime = i0_2.e("");
        // Placed last so every field is assigned before this model is handed to
        // RealTimeStatsLoader.
        r2_2.A0(a_2.w(this), null, 0, new RealTimeStatsLoader(this, null), 3);
    }
}
