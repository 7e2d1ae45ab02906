/*
 * One Provider class serves many view models: each instance holds the application component and an
 * integer id, and get() switches on that id to construct one view model. Dependencies come from
 * the component's provider fields, from static DAO accessors on ApplicationComponent, or from the
 * application context module. Each get() call creates a new view model object, so sharing one
 * instance is left to the caller. Ids 0 through 29 are handled and any other id throws
 * AssertionError.
 */
package app.di;

import android.app.Application;

import com.oblatia.app.data.dao.BackupSettingsDao;
import com.oblatia.app.data.database.OffTimeDatabase;
import com.oblatia.app.ui.debug.DebugDataInitViewModel;
import com.oblatia.app.ui.debug.DebugDataValidationViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugCategoriesViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugDiagnosisViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugRealTimeStatsViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugRewardsViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel;
import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel;
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel;
import com.oblatia.app.ui.screens.LanguageSettingsViewModel;
import com.oblatia.app.ui.viewmodel.CategoriesViewModel;
import com.oblatia.app.ui.viewmodel.DataRepairViewModel;
import com.oblatia.app.ui.viewmodel.DebugSettingsViewModel;
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel;
import com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel;
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel;
import com.oblatia.app.ui.viewmodel.HomeViewModel;
import com.oblatia.app.ui.viewmodel.LoginViewModel;
import com.oblatia.app.ui.viewmodel.OnboardingViewModel;
import com.oblatia.app.ui.viewmodel.PaymentViewModel;
import com.oblatia.app.ui.viewmodel.SettingsViewModel;
import com.oblatia.app.ui.viewmodel.StatsViewModel;
import com.oblatia.app.ui.viewmodel.TaskReminderViewModel;
import com.oblatia.app.ui.viewmodel.UpdateViewModel;
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import app.session.GoalRewardPunishmentRepository;
import app.session.UserRepository;
import app.backup.SubscriptionManager;

/**
 * T is never checked against the id; because the cast is unchecked, a mismatched pair fails with
 * ClassCastException only where the caller uses the result.
 */
public final class SwitchingProvider<T> implements Provider<T> {
  /**
   * Read on every get() call, so dependencies are resolved when a view model is created, not when
   * this provider is constructed.
   */
  public final ApplicationComponent component;

  /**
   * Selects the case in get(); for example id 20 yields a LanguageSettingsViewModel built from the
   * locale provider.
   */
  public final int switchId;

  public SwitchingProvider(ApplicationComponent component, int switchId) {
    this.component = component;
    this.switchId = switchId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    // Within each case, Java evaluates constructor arguments left to right, so providers are
    // invoked in the order they are written.
    switch (switchId) {
      case 0: // com.oblatia.app.ui.viewmodel.CategoriesViewModel
        // Both repositories come from provider fields rather than the static DAO getters.
        return (T) new CategoriesViewModel(component.appInfoRepositoryProvider.get(), component.goalRewardPunishmentRepositoryProvider.get());

      case 1: // com.oblatia.app.ui.viewmodel.DataRepairViewModel
        return (T) new DataRepairViewModel(component.dataRepairServiceProvider.get(), component.usageDataValidatorProvider.get());

      case 2: // com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
        // DAOs come from static getters that take the component, and the context comes from the
        // application context module's factory method.
        return (T) new DebugAppsViewModel(ApplicationComponent.getAppInfoDao(component), ApplicationComponent.getAppSessionUserDao(component), ApplicationComponent.getAppCategoryDao(component), ApplicationComponent.getDailyUsageDao(component), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 3: // com.oblatia.app.ui.debug.viewmodel.DebugCategoriesViewModel
        return (T) new DebugCategoriesViewModel(ApplicationComponent.getAppCategoryDao(component));

      case 4: // com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel
        // Same static-getter pattern as case 2, with the context as the first argument instead of
        // the last.
        return (T) new DebugDataConsistencyViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), ApplicationComponent.getAppSessionUserDao(component), ApplicationComponent.getTimerSessionUserDao(component), ApplicationComponent.getDailyUsageDao(component), ApplicationComponent.getSummaryUsageDao(component), ApplicationComponent.getAppCategoryDao(component));

      case 5: // com.oblatia.app.ui.debug.DebugDataInitViewModel
        return (T) new DebugDataInitViewModel(component.appInfoRepositoryProvider.get());

      case 6: // com.oblatia.app.ui.debug.DebugDataValidationViewModel
        return (T) new DebugDataValidationViewModel(component.dataValidationUtilsProvider.get());

      case 7: // com.oblatia.app.ui.debug.viewmodel.DebugDiagnosisViewModel
        // Four DAO arguments, all from static getters.
        return (T) new DebugDiagnosisViewModel(ApplicationComponent.getAppCategoryDao(component), ApplicationComponent.getDailyUsageDao(component), ApplicationComponent.getGoalRewardPunishmentUserDao(component), ApplicationComponent.getRewardPunishmentUserDao(component));

      case 8: // com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel
        return (T) new DebugGoalsViewModel(ApplicationComponent.getGoalRewardPunishmentUserDao(component), ApplicationComponent.getAppCategoryDao(component));

      case 9: // com.oblatia.app.ui.debug.viewmodel.DebugRealTimeStatsViewModel
        // Uses the component's contextProvider field, unlike the other cases that call the context
        // module's provideContext.
        return (T) new DebugRealTimeStatsViewModel(component.usageSessionRepositoryProvider.get(), component.contextProvider.get());

      case 10: // com.oblatia.app.ui.debug.viewmodel.DebugRewardsViewModel
        return (T) new DebugRewardsViewModel(ApplicationComponent.getRewardPunishmentUserDao(component));

      case 11: // com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel
        // Mixes sources: module context, three static DAO getters, then a repository from a
        // provider.
        return (T) new DebugSessionsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), ApplicationComponent.getAppSessionUserDao(component), ApplicationComponent.getAppCategoryDao(component), ApplicationComponent.getAppInfoDao(component), component.usageSessionRepositoryProvider.get());

      case 12: // com.oblatia.app.ui.viewmodel.DebugSettingsViewModel
        return (T) new DebugSettingsViewModel(component.appSettingsRepositoryProvider.get(), ApplicationComponent.getAppCategoryDao(component));

      case 13: // com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
        // Eight arguments, whose order must match the constructor's parameter order exactly since
        // several share no distinguishing type beyond their DAO class.
        return (T) new DebugSummaryTablesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), ApplicationComponent.getSummaryUsageDao(component), ApplicationComponent.getRewardPunishmentWeekUserDao(component), ApplicationComponent.getRewardPunishmentMonthUserDao(component), ApplicationComponent.getRewardPunishmentUserDao(component), ApplicationComponent.getAppCategoryDao(component), ApplicationComponent.getAppSessionUserDao(component), ApplicationComponent.getTimerSessionUserDao(component));

      case 14: // com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel
        return (T) new DebugTimerSessionsViewModel(ApplicationComponent.getTimerSessionUserDao(component), ApplicationComponent.getAppCategoryDao(component));

      case 15: // com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
        // The session tracker comes from a provider; no DAOs are used.
        return (T) new DebugUnifiedUpdateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.sessionTrackerProvider.get());

      case 16: // com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel
        return (T) new DebugUsageViewModel(ApplicationComponent.getDailyUsageDao(component), ApplicationComponent.getAppCategoryDao(component), ApplicationComponent.getSummaryUsageDao(component));

      case 17: // com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel
        return (T) new ExcludedAppsViewModel(component.appInfoRepositoryProvider.get());

      case 18: // com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
        {
          // Fetched into a local first, so the goal repository provider runs before
          // appInfoRepositoryProvider even though it is the second constructor argument.
          GoalRewardPunishmentRepository goalRewardPunishmentRepository = component.goalRewardPunishmentRepositoryProvider.get();
          return (T) new GoalRewardPunishmentViewModel(component.appInfoRepositoryProvider.get(), goalRewardPunishmentRepository);
        }

      case 19: // com.oblatia.app.ui.viewmodel.HomeViewModel
        // Eighteen arguments: two repositories, nine DAOs from static getters, the migration
        // helper, the session tracker, the module context, then four more repositories in that
        // order.
        return (T) new HomeViewModel(component.appInfoRepositoryProvider.get(), component.usageSessionRepositoryProvider.get(), ApplicationComponent.getAppCategoryDao(component), ApplicationComponent.getAppSessionUserDao(component), ApplicationComponent.getTimerSessionUserDao(component), ApplicationComponent.getDailyUsageDao(component), ApplicationComponent.getSummaryUsageDao(component), ApplicationComponent.getGoalRewardPunishmentUserDao(component), ApplicationComponent.getRewardPunishmentUserDao(component), ApplicationComponent.getRewardPunishmentWeekUserDao(component), ApplicationComponent.getRewardPunishmentMonthUserDao(component), component.dataMigrationHelperProvider.get(), component.sessionTrackerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.goalRewardPunishmentRepositoryProvider.get(), component.timerSessionRepositoryProvider.get(), component.userRepositoryProvider.get(), component.syncRepositoryProvider.get());

      case 20: // com.oblatia.app.ui.screens.LanguageSettingsViewModel
        return (T) new LanguageSettingsViewModel(component.localeUtilsProvider.get());

      case 21: // com.oblatia.app.ui.viewmodel.LoginViewModel
        {
          // Takes the Application object from the module, not the plain Context used by the other
          // cases.
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
          UserRepository userRepository = component.userRepositoryProvider.get();
          // Obtained but not handed to the view model
          component.settingsHelperProvider.get();
          return (T) new LoginViewModel(application, userRepository, component.settingsHelperProvider.get());
        }

      case 22: // com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
        // Timer repository first, context second, matching the constructor's parameter order.
        return (T) new OfflineTimerViewModel(component.timerSessionRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 23: // com.oblatia.app.ui.viewmodel.OnboardingViewModel
        // Context first, followed by three repositories from provider fields.
        return (T) new OnboardingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.appInfoRepositoryProvider.get(), component.userRepositoryProvider.get(), component.goalRewardPunishmentRepositoryProvider.get());

      case 24: // com.oblatia.app.ui.viewmodel.PaymentViewModel
        // Draws the user repository, then placeholderProvider, then the billing manager, in that
        // argument order.
        return (T) new PaymentViewModel(component.userRepositoryProvider.get(), component.placeholderProvider.get(), component.billingManagerProvider.get());

      case 25: // com.oblatia.app.ui.viewmodel.SettingsViewModel
        {
          UserRepository userRepository = component.userRepositoryProvider.get();
          // syncRepositoryProvider yields a SubscriptionManager here, the type the constructor
          // expects in second place.
          SubscriptionManager subscriptionManager = component.syncRepositoryProvider.get();
          OffTimeDatabase database = component.databaseProvider.get();
          // This DAO is read from the database instance returned by databaseProvider instead of
          // through a static getter on ApplicationComponent.
          BackupSettingsDao backupSettingsDao = database.backupSettingsDao();
          return (T) new SettingsViewModel(userRepository, subscriptionManager, backupSettingsDao, component.backupManagerProvider.get());
        }

      case 26: // com.oblatia.app.ui.viewmodel.StatsViewModel
        // Ten arguments: eight DAOs, then the app info repository, then the module context last.
        return (T) new StatsViewModel(ApplicationComponent.getAppCategoryDao(component), ApplicationComponent.getAppInfoDao(component), ApplicationComponent.getAppSessionUserDao(component), ApplicationComponent.getTimerSessionUserDao(component), ApplicationComponent.getDailyUsageDao(component), ApplicationComponent.getSummaryUsageDao(component), ApplicationComponent.getRewardPunishmentUserDao(component), ApplicationComponent.getGoalRewardPunishmentUserDao(component), component.appInfoRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 27: // com.oblatia.app.ui.viewmodel.TaskReminderViewModel
        // Context plus the reminder scheduler from its provider.
        return (T) new TaskReminderViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.reminderSchedulerProvider.get());

      case 28: // com.oblatia.app.ui.viewmodel.UpdateViewModel
        // Context plus the update service from its provider.
        return (T) new UpdateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.appUpdateServiceProvider.get());

      case 29: // com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel
        // A single dependency, the settings repository also used by case 12.
        return (T) new WidgetSettingsViewModel(component.appSettingsRepositoryProvider.get());

      // An unknown id fails fast; for example an id of 30 throws AssertionError with message "30".
      default: throw new AssertionError(switchId);
    }
  }
}
