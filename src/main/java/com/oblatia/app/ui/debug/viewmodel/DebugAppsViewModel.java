/*
 * Gathers app and usage data for the app debug screen from four DAOs and the Context. Each list or
 * flag lives in a holder made by i0_2.e, and most are paired with a k0_2 built on that holder;
 * selectedDate and selectedDateUsage have no such pairing. Construction fixes the selected date to
 * today, then starts three loaders in turn: DebugAppsLoader, SelectedDateUsageLoader for that
 * date, and RecentUsageLoader with 7. The two static date helpers take the model as an argument
 * but use it only for a null check.
 */
package com.oblatia.app.ui.debug.viewmodel;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import c8.w_2;

import com.google.android.gms.internal.play_billing.i0_2;
import com.oblatia.app.data.dao.AppCategoryDao;
import com.oblatia.app.data.dao.AppInfoDao;
import com.oblatia.app.data.dao.AppSessionUserDao;
import com.oblatia.app.data.dao.DailyUsageDao;

import app.debug.coroutines.DebugAppsLoader;
import coroutines.RecentUsageLoader;
import coroutines.SelectedDateUsageLoader;

import d3.a_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import app.ui.screens2.r2_2;

import v8.a1_2;
import v8.k0_2;

/**
 * アプリ情報デバッグViewModel
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class DebugAppsViewModel extends ViewModel {

    public final AppInfoDao appInfoDao;

    public final AppSessionUserDao appSessionUserDao;

    public final AppCategoryDao appCategoryDao;

    public final DailyUsageDao dailyUsageDao;

    public final Context context;

    public final a1_2 mutableApps;

    public final k0_2 apps;

    public final a1_2 mutableIsLoading;

    public final k0_2 isLoading;

    public final a1_2 selectedDate;

    public final a1_2 selectedDateUsage;

    public final a1_2 mutableRecentUsage;

    public final k0_2 recentUsage;

    @Inject
    public DebugAppsViewModel(AppInfoDao appInfoDao, AppSessionUserDao appSessionUserDao, AppCategoryDao appCategoryDao, DailyUsageDao dailyUsageDao, Context context) {
        super();
        // Only appInfoDao and context are null-checked here; the other three DAOs are stored as
        // given.
        Intrinsics.checkNotNullParameter(appInfoDao, "appInfoDao");
        Intrinsics.checkNotNullParameter(context, "context");
        this.appInfoDao = appInfoDao;
        this.appSessionUserDao = appSessionUserDao;
        this.appCategoryDao = appCategoryDao;
        this.dailyUsageDao = dailyUsageDao;
        this.context = context;
        this.mutableApps = i0_2.e(w_2.v);
        this.apps = new k0_2(this.mutableApps);
        this.mutableIsLoading = i0_2.e(false);
        this.isLoading = new k0_2(this.mutableIsLoading);
        // Today's date in yyyy-MM-dd form under the default locale; it must be assigned before the
        // read below, which passes it to SelectedDateUsageLoader.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        this.selectedDate = i0_2.e(format);
        this.selectedDateUsage = i0_2.e(w_2.v);
        this.mutableRecentUsage = i0_2.e(w_2.v);
        this.recentUsage = new k0_2(this.mutableRecentUsage);
        loadApps();
        String b2 = (String) this.selectedDate.getValue();
        Intrinsics.checkNotNullParameter(b2, "date");
        r2_2.A0(a_2.w(this), null, 0, new SelectedDateUsageLoader(this, b2, null), 3);
        // Requests the recent-usage load with 7 as its argument, the same value a caller can vary
        // through loadRecentUsage.
        loadRecentUsage(7);
    }

    public static final String getDateDaysFromToday(DebugAppsViewModel debugAppsViewModel, int i) {
        // getClass() dereferences the argument, so a null model throws NullPointerException before
        // any date work.
        debugAppsViewModel.getClass();
        Calendar calendar = Calendar.getInstance();
        // Field 6 is Calendar.DAY_OF_YEAR, and add normalizes overflow, so i = -7 gives the date a
        // week earlier even across a month or year end, and i = 0 gives today.
        calendar.add(6, i);
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String getDayOfWeek(DebugAppsViewModel debugAppsViewModel, String str) {
        Date date;
        debugAppsViewModel.getClass();
        try {
            Date parse = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(str);
            // If parsing yields null, the current date is used, so the name returned is today's
            // weekday.
            if (parse == null) {
                date = new Date();
            } else {
                date = parse;
            }
            String format = new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
            Intrinsics.checkNotNull(format);
            return format;
        } catch (Exception e) {
            // Any exception, such as a ParseException for text not in yyyy-MM-dd form, yields an
            // empty string instead of propagating.
            return "";
        }
    }

    public final void loadApps() {
        r2_2.A0(a_2.w(this), null, 0, new DebugAppsLoader(this, null), 3);
    }

    public final void loadRecentUsage(int i) {
        r2_2.A0(a_2.w(this), null, 0, new RecentUsageLoader(this, i, null), 3);
    }
}
