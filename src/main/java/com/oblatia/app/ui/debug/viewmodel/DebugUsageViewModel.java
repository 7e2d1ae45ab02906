/*
 * Holds usage data, a loading flag and a detail value for the usage debug screen, and keeps the
 * daily, category and summary DAOs. Each value sits in an i0_2.e holder with a k0_2 built on it;
 * only detail starts as null, so readers of detail must handle null. Two formatters are kept as
 * fields. Construction ends with loadUsageData, which passes a UsageDataLoader built with this
 * model to r2_2.A0.
 */
package com.oblatia.app.ui.debug.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import c8.w_2;

import com.google.android.gms.internal.play_billing.i0_2;
import com.oblatia.app.data.dao.AppCategoryDao;
import com.oblatia.app.data.dao.DailyUsageDao;
import com.oblatia.app.data.dao.SummaryUsageDao;

import coroutines.UsageDataLoader;

import d3.a_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import app.ui.screens2.r2_2;

import v8.a1_2;
import v8.k0_2;

/**
 * 使用時間データデバッグViewModel
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class DebugUsageViewModel extends ViewModel {

    public final DailyUsageDao dailyUsageDao;

    public final AppCategoryDao appCategoryDao;

    public final SummaryUsageDao summaryUsageDao;

    public final a1_2 mutableUsageData;

    public final k0_2 usageData;

    public final a1_2 mutableIsLoading;

    public final k0_2 isLoading;

    public final a1_2 mutableDetail;

    public final k0_2 detail;

    public final SimpleDateFormat dateFormat;

    public final SimpleDateFormat dayOfWeekFormat;

    @Inject
    public DebugUsageViewModel(DailyUsageDao dailyUsageDao, AppCategoryDao appCategoryDao, SummaryUsageDao summaryUsageDao) {
        this.dailyUsageDao = dailyUsageDao;
        this.appCategoryDao = appCategoryDao;
        this.summaryUsageDao = summaryUsageDao;
        this.mutableUsageData = i0_2.e(w_2.v);
        this.usageData = new k0_2(this.mutableUsageData);
        this.mutableIsLoading = i0_2.e(false);
        this.isLoading = new k0_2(this.mutableIsLoading);
        this.mutableDetail = i0_2.e(null);
        this.detail = new k0_2(this.mutableDetail);
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // EEE gives the abbreviated weekday name in the default locale, unlike the full EEEE name
        // used in DebugAppsViewModel.
        this.dayOfWeekFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        // Called after both formatters are assigned, so every field is set by the time this model
        // is handed to the loader.
        loadUsageData();
    }

    public final void loadUsageData() {
        r2_2.A0(a_2.w(this), null, 0, new UsageDataLoader(this, null), 3);
    }
}
