/*
 * Builds the value behind one dependency id: get switches on providerId and constructs the
 * matching object. It pulls collaborators from the ApplicationComponent's provider fields or its
 * static DAO getters. Dependencies therefore resolve recursively at call time through the
 * component; for example, id 28 (BackupManager) reaches into the database, API service and user
 * repository providers. get keeps no cache of its own, so cases that use new construct a fresh
 * object on every call. Ids without a case raise an AssertionError carrying the id.
 */
package app.di;

import android.content.Context;

import com.oblatia.app.data.dao.AppCategoryDao;
import com.oblatia.app.data.dao.AppCategoryDefaultDao;
import com.oblatia.app.data.dao.AppInfoDao;
import com.oblatia.app.data.dao.AppInfoDefaultDao;
import com.oblatia.app.data.dao.AppSessionDefaultDao;
import com.oblatia.app.data.dao.AppSessionUserDao;
import com.oblatia.app.data.dao.AppSettingsDao;
import com.oblatia.app.data.dao.BackupSettingsDao;
import com.oblatia.app.data.dao.DailyUsageDao;
import com.oblatia.app.data.dao.GoalRewardPunishmentDefaultDao;
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao;
import com.oblatia.app.data.dao.SummaryUsageDao;
import com.oblatia.app.data.dao.TimerSessionDefaultDao;
import com.oblatia.app.data.dao.TimerSessionUserDao;
import com.oblatia.app.data.dao.UserDao;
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

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.session.AppInfoRepository;
import app.session.AppSessionRepository;
import app.session.AppSettingsRepository;
import app.session.GoalRewardPunishmentRepository;
import app.session.TimerSessionRepository;
import app.session.UserRepository;

import app.backup.BackupManager;
import app.backup.DataUpdateManager;
import app.backup.GoogleLoginManager;
import app.backup.PreferencesManager;
import app.backup.ReminderRepository;
import app.backup.SubscriptionManager;

import app.ui.screens2.NullChecks;

import auth.AuthTokenStore;

import events.DataUpdateEventManager;

import http.OkHttpClient;
import http.OkHttpClientBuilder;

import httputil.TimeoutUtils;

import logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 按编号创建各项依赖的供应商
 */
public final class DependencyProvider<T> implements Provider<T> {
  /**
   * Source of every collaborator. Its provider fields must be assigned before get runs, or the
   * field reads here throw NullPointerException.
   */
  public final ApplicationComponent component;

  /**
   * Chooses the case in get; the same numbers are passed with the component to ProviderFactory in
   * ApplicationComponent.initialize.
   */
  public final int providerId;

  public DependencyProvider(ApplicationComponent component, int providerId) {
    this.component = component;
    this.providerId = providerId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Cases are not in numeric order, and the order has no effect because every case ends in a
    // return or throw, so none falls through.
    switch (providerId) {
      case 0:
          // PreferencesManager gets its context through contextProvider (id 1), not from the
          // module directly.
          return (T) new PreferencesManager((Context) component.contextProvider.get());
      case 1: {
          // The null check makes a missing context fail here, in the provider, rather than later
          // inside whatever consumes it.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          NullChecks.checkParameterNotNull(context, "context");
          return (T) context;
      }
      case 2: {
          // Cases 2 and 4 bypass contextProvider and fetch the context from the module themselves,
          // with the same null check.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          NullChecks.checkParameterNotNull(context, "context");
          return (T) new FirstLaunchManager(context);
      }
      case 4: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          NullChecks.checkParameterNotNull(context, "context");
          // OffTimeDatabase.Companion.getDatabase is called on every invocation of this case; this
          // method adds no caching around it.
          return (T) OffTimeDatabase.Companion.getDatabase(context);
      }
      case 6: {
          // 触发类初始化
          Object companion = AppCategoryUtils.Companion;
          // The category DAO comes through the static getter, which in turn asks databaseProvider
          // (id 4).
          AppCategoryDao appCategoryDao = ApplicationComponent.getAppCategoryDao(component);
          return (T) new AppCategoryUtils(appCategoryDao);
      }
      case 7: {
          // ApplicationComponent has no getter for AppSettingsDao, so the database lookup and both
          // null checks are done inline.
          OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
          NullChecks.checkParameterNotNull(database, "database");
          AppSettingsDao appSettingsDao = database.appSettingsDao();
          NullChecks.checkProvidedNotNull(appSettingsDao);
          return (T) new AppSettingsRepository(appSettingsDao);
      }
      case 9: {
          // 触发类初始化
          Object companion = LocaleUtils.Companion;
          return (T) new LocaleUtils((Context) component.contextProvider.get());
      }
      case 10: {
          // 触发类初始化
          Object companion = GooglePlayBillingManager.Companion;
          // Resolving userRepositoryProvider (id 11) builds the user DAO, the API service chain
          // (12 to 15) and id 16, so building a billing manager also triggers the network setup.
          Context context = (Context) component.contextProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          return (T) new GooglePlayBillingManager(context, userRepository);
      }
      case 17:
          return (T) new DataUpdateEventManager();
      case 28: {
          // 触发类初始化
          Object companion = BackupManager.Companion;
          Context context = (Context) component.contextProvider.get();
          OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
          NullChecks.checkParameterNotNull(database, "database");
          // BackupSettingsDao is taken inline, while the other four DAOs come from the static
          // getters; each of those getters asks databaseProvider again.
          BackupSettingsDao backupSettingsDao = database.backupSettingsDao();
          NullChecks.checkProvidedNotNull(backupSettingsDao);
          AppSessionUserDao appSessionUserDao = ApplicationComponent.getAppSessionUserDao(component);
          TimerSessionUserDao timerSessionUserDao = ApplicationComponent.getTimerSessionUserDao(component);
          AppCategoryDao appCategoryDao = ApplicationComponent.getAppCategoryDao(component);
          GoalRewardPunishmentUserDao goalRewardPunishmentUserDao = ApplicationComponent.getGoalRewardPunishmentUserDao(component);
          // The API service (12) is requested here, and the user repository (11) on the next line
          // also requests id 12 while it is built.
          UserApiService userApiService = (UserApiService) component.userApiServiceProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          return (T) new BackupManager(context, backupSettingsDao, appSessionUserDao, timerSessionUserDao,
              appCategoryDao, goalRewardPunishmentUserDao, userApiService, userRepository);
      }
      case 29:
          // Unlike case 1, this passes the module's context straight to the constructor with no
          // null check; case 30 does the same.
          return (T) new ReminderRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
      case 30:
          return (T) new AppUpdateService(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
      case 31:
          // Takes the session repository (21) and the timer session repository (25), in the order
          // the constructor expects.
          return (T) new DataCleanupManager((AppSessionRepository) component.usageSessionRepositoryProvider.get(),
              (TimerSessionRepository) component.timerSessionRepositoryProvider.get());
      case 3: {
          // AppInfoRepository needs five DAOs plus ids 5, 7 and 6. Three DAOs come from getters,
          // and the two default DAOs are read inline from the database.
          AppInfoDao appInfoDao = ApplicationComponent.getAppInfoDao(component);
          AppCategoryDao appCategoryDao = ApplicationComponent.getAppCategoryDao(component);
          OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
          NullChecks.checkParameterNotNull(database, "database");
          AppInfoDefaultDao appInfoDefaultDao = database.appInfoDefaultDao();
          NullChecks.checkProvidedNotNull(appInfoDefaultDao);
          // A second databaseProvider lookup comes before the category default DAO and is
          // null-checked like the first.
          database = (OffTimeDatabase) component.databaseProvider.get();
          NullChecks.checkParameterNotNull(database, "database");
          AppCategoryDefaultDao appCategoryDefaultDao = database.appCategoryDefaultDao();
          NullChecks.checkProvidedNotNull(appCategoryDefaultDao);
          GoalRewardPunishmentUserDao goalRewardPunishmentUserDao = ApplicationComponent.getGoalRewardPunishmentUserDao(component);
          // Building id 5 already requests id 6, so the category utilities are requested both
          // through the service and directly two lines below.
          AppInfoService appInfoService = (AppInfoService) component.appInfoServiceProvider.get();
          AppSettingsRepository appSettingsRepository = (AppSettingsRepository) component.appSettingsRepositoryProvider.get();
          AppCategoryUtils appCategoryUtils = (AppCategoryUtils) component.appCategoryUtilsProvider.get();
          return (T) new AppInfoRepository(appInfoDao, appCategoryDao,
              appInfoDefaultDao, appCategoryDefaultDao, goalRewardPunishmentUserDao,
              appInfoService, appSettingsRepository, appCategoryUtils);
      }
      case 5: {
          // The context comes from the module without a null check, and the category utilities
          // come from id 6.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          AppCategoryUtils appCategoryUtils = (AppCategoryUtils) component.appCategoryUtilsProvider.get();
          return (T) new AppInfoService(context, appCategoryUtils);
      }
      case 8: {
          // Combines the user and default goal DAOs with the category DAO.
          GoalRewardPunishmentUserDao goalRewardPunishmentUserDao = ApplicationComponent.getGoalRewardPunishmentUserDao(component);
          OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
          NullChecks.checkParameterNotNull(database, "database");
          GoalRewardPunishmentDefaultDao goalRewardPunishmentDefaultDao = database.goalRewardPunishmentDefaultDao();
          NullChecks.checkProvidedNotNull(goalRewardPunishmentDefaultDao);
          AppCategoryDao appCategoryDao = ApplicationComponent.getAppCategoryDao(component);
          return (T) new GoalRewardPunishmentRepository(goalRewardPunishmentUserDao, goalRewardPunishmentDefaultDao, appCategoryDao);
      }
      case 11: {
          // UserDao is taken inline; the API service (12), the context (1) and the value of
          // settingsHelperProvider (16) follow.
          OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
          NullChecks.checkParameterNotNull(database, "database");
          UserDao userDao = database.userDao();
          NullChecks.checkProvidedNotNull(userDao);
          UserApiService userApiService = (UserApiService) component.userApiServiceProvider.get();
          Context context = (Context) component.contextProvider.get();
          AuthTokenStore authTokenStore = (AuthTokenStore) component.settingsHelperProvider.get();
          return (T) new UserRepository(userDao, userApiService, context, authTokenStore);
      }
      case 16:
          return (T) new GoogleLoginManager((Context) component.contextProvider.get());
      case 18:
          // SubscriptionManager takes the context (1) and the user repository (11).
          return (T) new SubscriptionManager((Context) component.contextProvider.get(), (UserRepository) component.userRepositoryProvider.get());
      case 19:
          // DataRepairService takes the validator (20) and the session repository (21).
          return (T) new DataRepairService((UsageDataValidator) component.usageDataValidatorProvider.get(),
              (AppSessionRepository) component.usageSessionRepositoryProvider.get());
      case 27:
          return (T) null;
      case 12: {
          // Retrofit.create returns an implementation of the UserApiService interface whose calls
          // go to the base URL configured in case 13.
          Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
          NullChecks.checkParameterNotNull(retrofit, "retrofit");
          Object service = retrofit.create(UserApiService.class);
          NullChecks.checkExpressionNotNull(service, "create(...)");
          return (T) (UserApiService) service;
      }
      case 13: {
          OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
          NullChecks.checkParameterNotNull(okHttpClient, "okHttpClient");
          // The base URL can be replaced at run time by setting the system property
          // oblatia.api.baseUrl; when the property is unset, the built-in default is used. Bodies
          // are converted with Gson.
          Retrofit retrofit = new Retrofit.Builder()
              .baseUrl(System.getProperty("oblatia.api.baseUrl", "https://203.0.113.35:8080/api/"))
              .client(okHttpClient)
              .addConverterFactory(GsonConverterFactory.create())
              .build();
          NullChecks.checkExpressionNotNull(retrofit, "build(...)");
          return (T) retrofit;
      }
      case 14: {
          HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) component.loggingInterceptorProvider.get();
          NullChecks.checkParameterNotNull(loggingInterceptor, "loggingInterceptor");
          // The interceptor from id 15 is added to the builder's list before the client is
          // constructed from that builder.
          OkHttpClientBuilder builder = new OkHttpClientBuilder();
          builder.interceptors.add(loggingInterceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          NullChecks.checkParameterNotNull(unit, "unit");
          // Connect, read and write timeouts all receive the same value, computed by
          // TimeoutUtils.timeoutFor for a seconds unit.
          builder.connectTimeout = TimeoutUtils.timeoutFor(unit);
          builder.readTimeout = TimeoutUtils.timeoutFor(unit);
          builder.writeTimeout = TimeoutUtils.timeoutFor(unit);
          return (T) new OkHttpClient(builder);
      }
      case 15: {
          // Built with no dependencies, so it ends the network chain 15, 14, 13, 12.
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          // 日志级别
          loggingInterceptor.level = 4;
          return (T) loggingInterceptor;
      }
      case 20: {
          // Each of the five DAOs comes from a static getter, and each getter makes its own
          // databaseProvider lookup.
          AppSessionUserDao appSessionUserDao = ApplicationComponent.getAppSessionUserDao(component);
          SummaryUsageDao summaryUsageDao = ApplicationComponent.getSummaryUsageDao(component);
          DailyUsageDao dailyUsageDao = ApplicationComponent.getDailyUsageDao(component);
          AppCategoryDao appCategoryDao = ApplicationComponent.getAppCategoryDao(component);
          AppInfoDao appInfoDao = ApplicationComponent.getAppInfoDao(component);
          return (T) new UsageDataValidator(appSessionUserDao, summaryUsageDao,
              dailyUsageDao, appCategoryDao, appInfoDao);
      }
      case 21: {
          OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
          NullChecks.checkParameterNotNull(database, "database");
          // Only the default session DAO is read inline; the three user-side DAOs come from
          // getters, followed by id 6 and the context from id 1.
          AppSessionDefaultDao appSessionDefaultDao = database.appSessionDefaultDao();
          NullChecks.checkProvidedNotNull(appSessionDefaultDao);
          AppSessionUserDao appSessionUserDao = ApplicationComponent.getAppSessionUserDao(component);
          AppCategoryDao appCategoryDao = ApplicationComponent.getAppCategoryDao(component);
          AppInfoDao appInfoDao = ApplicationComponent.getAppInfoDao(component);
          AppCategoryUtils appCategoryUtils = (AppCategoryUtils) component.appCategoryUtilsProvider.get();
          Context context = (Context) component.contextProvider.get();
          return (T) new AppSessionRepository(appSessionDefaultDao, appSessionUserDao, appCategoryDao,
              appInfoDao, appCategoryUtils, context);
      }
      case 25: {
          OffTimeDatabase database = (OffTimeDatabase) component.databaseProvider.get();
          NullChecks.checkParameterNotNull(database, "database");
          // Same shape as case 21: the default DAO is read inline, and the user timer DAO and
          // category DAO come from getters.
          TimerSessionDefaultDao timerSessionDefaultDao = database.timerSessionDefaultDao();
          NullChecks.checkProvidedNotNull(timerSessionDefaultDao);
          TimerSessionUserDao timerSessionUserDao = ApplicationComponent.getTimerSessionUserDao(component);
          AppCategoryDao appCategoryDao = ApplicationComponent.getAppCategoryDao(component);
          return (T) new TimerSessionRepository(timerSessionDefaultDao, timerSessionUserDao, appCategoryDao);
      }
      case 22:
          // Only the daily usage DAO is needed.
          return (T) new DataValidationUtils(ApplicationComponent.getDailyUsageDao(component));
      case 23:
          return (T) new DataUpdateManager();
      case 24: {
          // Gathers five DAOs, in the order the DataMigrationHelper constructor takes them.
          AppCategoryDao appCategoryDao = ApplicationComponent.getAppCategoryDao(component);
          DailyUsageDao dailyUsageDao = ApplicationComponent.getDailyUsageDao(component);
          AppSessionUserDao appSessionUserDao = ApplicationComponent.getAppSessionUserDao(component);
          TimerSessionUserDao timerSessionUserDao = ApplicationComponent.getTimerSessionUserDao(component);
          SummaryUsageDao summaryUsageDao = ApplicationComponent.getSummaryUsageDao(component);
          return (T) new DataMigrationHelper(appCategoryDao, dailyUsageDao, appSessionUserDao, timerSessionUserDao, summaryUsageDao);
      }
      case 26:
          return (T) null;
      default:
        // Any id without a case, such as 32 or a negative number, fails here; the error carries
        // the id so the bad value shows in the trace.
        throw new AssertionError(providerId);
    }
  }
}
