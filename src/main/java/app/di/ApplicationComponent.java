/*
 * Serves as the application-wide dependency container: the constructor stores the context module
 * and fills one Provider field per dependency, each made by ProviderFactory from this component
 * and a numeric id that matches a case in DependencyProvider.get. Providers look each other up
 * through these public fields when asked for a value. For example, building the billing manager
 * pulls in the user repository, API service, Retrofit, HTTP client and logging interceptor in
 * turn. The static DAO getters fetch the database from databaseProvider and take one DAO from it,
 * with null checks. The builder methods hand this component to activity-retained and service child
 * components.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.internal.ads.ProviderFactory;
import com.oblatia.app.data.dao.AppCategoryDao;
import com.oblatia.app.data.dao.AppInfoDao;
import com.oblatia.app.data.dao.AppSessionUserDao;
import com.oblatia.app.data.dao.DailyUsageDao;
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao;
import com.oblatia.app.data.dao.RewardPunishmentMonthUserDao;
import com.oblatia.app.data.dao.RewardPunishmentUserDao;
import com.oblatia.app.data.dao.RewardPunishmentWeekUserDao;
import com.oblatia.app.data.dao.SummaryUsageDao;
import com.oblatia.app.data.dao.TimerSessionUserDao;
import com.oblatia.app.data.database.OffTimeDatabase;
import com.oblatia.app.data.network.UserApiService;
import com.oblatia.app.manager.GooglePlayBillingManager;
import com.oblatia.app.service.AppInfoService;
import com.oblatia.app.service.AppUpdateService;
import com.oblatia.app.service.DataRepairService;
import com.oblatia.app.utils.AppCategoryUtils;
import com.oblatia.app.utils.DataCleanupManager;
import com.oblatia.app.utils.DataMigrationHelper;
import com.oblatia.app.utils.DataValidationUtils;
import com.oblatia.app.utils.FirstLaunchManager;
import com.oblatia.app.utils.LocaleUtils;
import com.oblatia.app.utils.UsageDataValidator;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

import javax.inject.Provider;

import app.session.AppInfoRepository;
import app.session.AppSessionRepository;
import app.session.AppSettingsRepository;
import app.session.GoalRewardPunishmentRepository;
import app.session.TimerSessionRepository;
import app.session.UserRepository;

import app.backup.BackupManager;
import app.backup.DataUpdateManager;
import app.backup.PreferencesManager;
import app.backup.ReminderRepository;
import app.backup.SubscriptionManager;

import app.ui.screens2.NullChecks;

import auth.AuthTokenStore;

import events.DataUpdateEventManager;

import fragmentfix.FragmentFixConfig;
import fragmentfix.FragmentFixSets;

import http.OkHttpClient;

import logging.HttpLoggingInterceptor;

import retained.ActivityRetainedComponentBuilderImpl;

import retrofit2.Retrofit;

import services.ServiceComponentBuilderImpl;

/**
 * 应用级别的Hilt组件，管理应用级别的依赖关系
 */
public final class ApplicationComponent extends SingletonComponentBase {
  /**
   * Kept so that providers can ask ApplicationContextModule_ProvideContextFactory for the
   * application context; DependencyProvider reads it for ids 1, 2, 4, 5, 29 and 30.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Set by the field initializer, which runs before the constructor body, so it is already
   * non-null when initialize passes it to ProviderFactory; the child component builders receive it
   * too.
   */
  public final ApplicationComponent self = this;

  /**
   * Id 1 supplies the module's application context. Several providers (ids 0, 9, 10, 11, 16, 18,
   * 21, 28) get their Context through this field, while ids 2, 4, 5, 29 and 30 ask the module
   * directly.
   */
  public Provider<Context> contextProvider;

  public Provider<PreferencesManager> preferencesProvider;

  public Provider<FirstLaunchManager> firstLaunchManagerProvider;

  /**
   * Id 4 yields OffTimeDatabase.Companion.getDatabase(context); the static DAO getters and many
   * DependencyProvider cases call get on this field each time they need a DAO.
   */
  public Provider<OffTimeDatabase> databaseProvider;

  public Provider<AppCategoryUtils> appCategoryUtilsProvider;

  public Provider<AppInfoService> appInfoServiceProvider;

  public Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public Provider<AppInfoRepository> appInfoRepositoryProvider;

  public Provider<GoalRewardPunishmentRepository> goalRewardPunishmentRepositoryProvider;

  public Provider<LocaleUtils> localeUtilsProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<UserApiService> userApiServiceProvider;

  public Provider<AuthTokenStore> settingsHelperProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<GooglePlayBillingManager> billingManagerProvider;

  public Provider<DataUpdateEventManager> timeProviderHelper;

  public Provider<SubscriptionManager> syncRepositoryProvider;

  public Provider<UsageDataValidator> usageDataValidatorProvider;

  public Provider<AppSessionRepository> usageSessionRepositoryProvider;

  public Provider<DataRepairService> dataRepairServiceProvider;

  public Provider<DataValidationUtils> dataValidationUtilsProvider;

  public Provider<DataUpdateManager> sessionTrackerProvider;

  public Provider<DataMigrationHelper> dataMigrationHelperProvider;

  public Provider<TimerSessionRepository> timerSessionRepositoryProvider;

  public Provider<Object> placeholderProvider;

  public Provider<Object> unusedProvider;

  public Provider<BackupManager> backupManagerProvider;

  public Provider<ReminderRepository> reminderSchedulerProvider;

  public Provider<AppUpdateService> appUpdateServiceProvider;

  public Provider<DataCleanupManager> dataCleanupManagerProvider;

  public ApplicationComponent(
      ApplicationContextModule applicationContextModuleParam) {

    // The module must be stored on the component, because providers read
    // component.applicationContextModule when they build a context-based value.
    this.applicationContextModule = applicationContextModuleParam;
    // initialize assigns every Provider field before the constructor returns, so a provider that
    // reads another provider field at get time finds it set.
    initialize(applicationContextModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The assignments are not in id order. That is harmless as long as all fields are assigned
    // before any provider is asked for a value, because providers read one another through these
    // fields only inside get.
    this.contextProvider = ProviderFactory.create(self, 1);
    this.preferencesProvider = ProviderFactory.create(self, 0);
    this.firstLaunchManagerProvider = ProviderFactory.create(self, 2);
    this.databaseProvider = ProviderFactory.create(self, 4);
    this.appCategoryUtilsProvider = ProviderFactory.create(self, 6);
    this.appInfoServiceProvider = ProviderFactory.create(self, 5);
    this.appSettingsRepositoryProvider = ProviderFactory.create(self, 7);
    this.appInfoRepositoryProvider = ProviderFactory.create(self, 3);
    this.goalRewardPunishmentRepositoryProvider = ProviderFactory.create(self, 8);
    this.localeUtilsProvider = ProviderFactory.create(self, 9);
    // Ids 15 to 12 form the network chain: 14 wraps the interceptor from 15, 13 builds Retrofit
    // over 14, and 12 creates the API service from 13.
    this.loggingInterceptorProvider = ProviderFactory.create(self, 15);
    this.okHttpClientProvider = ProviderFactory.create(self, 14);
    this.retrofitProvider = ProviderFactory.create(self, 13);
    this.userApiServiceProvider = ProviderFactory.create(self, 12);
    this.settingsHelperProvider = ProviderFactory.create(self, 16);
    this.userRepositoryProvider = ProviderFactory.create(self, 11);
    // Example: get on this provider runs case 10, which asks for id 11. Id 11 needs the database
    // (4), the API service (12, and through it 13, 14 and 15), the context (1) and id 16.
    this.billingManagerProvider = ProviderFactory.create(self, 10);
    this.timeProviderHelper = ProviderFactory.create(self, 17);
    this.syncRepositoryProvider = ProviderFactory.create(self, 18);
    this.usageDataValidatorProvider = ProviderFactory.create(self, 20);
    this.usageSessionRepositoryProvider = ProviderFactory.create(self, 21);
    this.dataRepairServiceProvider = ProviderFactory.create(self, 19);
    this.dataValidationUtilsProvider = ProviderFactory.create(self, 22);
    this.sessionTrackerProvider = ProviderFactory.create(self, 23);
    this.dataMigrationHelperProvider = ProviderFactory.create(self, 24);
    this.timerSessionRepositoryProvider = ProviderFactory.create(self, 25);
    this.placeholderProvider = ProviderFactory.create(self, 26);
    this.unusedProvider = ProviderFactory.create(self, 27);
    // Id 28 draws on five database DAOs, the API service (12) and the user repository (11).
    this.backupManagerProvider = ProviderFactory.create(self, 28);
    this.reminderSchedulerProvider = ProviderFactory.create(self, 29);
    this.appUpdateServiceProvider = ProviderFactory.create(self, 30);
    // Id 31 depends on the session repository (21) and the timer session repository (25).
    this.dataCleanupManagerProvider = ProviderFactory.create(self, 31);
  }

  // ===== 核心依赖获取方法 =====
  public static AppInfoDao getAppInfoDao(ApplicationComponent component) {
    // Each call asks databaseProvider again rather than keeping the database. The call fails
    // through NullChecks if either the database or the DAO it returns is null. DependencyProvider
    // cases 3, 20 and 21 use this getter.
    OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
    NullChecks.checkParameterNotNull(database, "database");
    AppInfoDao dao = database.appInfoDao();
    NullChecks.checkProvidedNotNull(dao);
    return dao;
  }

  public static AppSessionUserDao getAppSessionUserDao(ApplicationComponent component) {
    // Same pattern; used by DependencyProvider cases 20, 21, 24 and 28.
    OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
    NullChecks.checkParameterNotNull(database, "database");
    AppSessionUserDao dao = database.appSessionUserDao();
    NullChecks.checkProvidedNotNull(dao);
    return dao;
  }

  public static AppCategoryDao getAppCategoryDao(ApplicationComponent component) {
    // The most widely used getter: DependencyProvider cases 3, 6, 8, 20, 21, 24, 25 and 28 call
    // it.
    OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
    NullChecks.checkParameterNotNull(database, "database");
    AppCategoryDao dao = database.appCategoryDao();
    NullChecks.checkProvidedNotNull(dao);
    return dao;
  }

  public static DailyUsageDao getDailyUsageDao(ApplicationComponent component) {
    // Used by DependencyProvider cases 20, 22 and 24.
    OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
    NullChecks.checkParameterNotNull(database, "database");
    DailyUsageDao dao = database.dailyUsageDao();
    NullChecks.checkProvidedNotNull(dao);
    return dao;
  }

  public static TimerSessionUserDao getTimerSessionUserDao(ApplicationComponent component) {
    // Used by DependencyProvider cases 24, 25 and 28.
    OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
    NullChecks.checkParameterNotNull(database, "database");
    TimerSessionUserDao dao = database.timerSessionUserDao();
    NullChecks.checkProvidedNotNull(dao);
    return dao;
  }

  public static SummaryUsageDao getSummaryUsageDao(ApplicationComponent component) {
    // Used by DependencyProvider cases 20 and 24.
    OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
    NullChecks.checkParameterNotNull(database, "database");
    SummaryUsageDao dao = database.summaryUsageDao();
    NullChecks.checkProvidedNotNull(dao);
    return dao;
  }

  public static GoalRewardPunishmentUserDao getGoalRewardPunishmentUserDao(ApplicationComponent component) {
    // Used by DependencyProvider cases 3, 8 and 28.
    OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
    NullChecks.checkParameterNotNull(database, "database");
    GoalRewardPunishmentUserDao dao = database.goalRewardPunishmentUserDao();
    NullChecks.checkProvidedNotNull(dao);
    return dao;
  }

  public static RewardPunishmentUserDao getRewardPunishmentUserDao(ApplicationComponent component) {
    OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
    NullChecks.checkParameterNotNull(database, "database");
    RewardPunishmentUserDao dao = database.rewardPunishmentUserDao();
    NullChecks.checkProvidedNotNull(dao);
    return dao;
  }

  public static RewardPunishmentWeekUserDao getRewardPunishmentWeekUserDao(ApplicationComponent component) {
    OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
    NullChecks.checkParameterNotNull(database, "database");
    RewardPunishmentWeekUserDao dao = database.rewardPunishmentWeekUserDao();
    NullChecks.checkProvidedNotNull(dao);
    return dao;
  }

  public static RewardPunishmentMonthUserDao getRewardPunishmentMonthUserDao(ApplicationComponent component) {
    OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
    NullChecks.checkParameterNotNull(database, "database");
    RewardPunishmentMonthUserDao dao = database.rewardPunishmentMonthUserDao();
    NullChecks.checkProvidedNotNull(dao);
    return dao;
  }

  // ===== 接口实现 =====
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // 触发类初始化
    int initToken = FragmentFixConfig.INIT;
    // The returned set comes from FragmentFixSets.DEFAULT and does not depend on any state of this
    // component.
    return FragmentFixSets.DEFAULT;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Creates a new builder on each call, holding this component so activity-retained children can
    // reach the application-level providers.
    return new ActivityRetainedComponentBuilderImpl(self);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Same idea for service components; the second argument is a fixed 0.
    return new ServiceComponentBuilderImpl(self, 0);
  }
}
