/*
 * Builds the map Hilt's view model factory reads to create view models by class. Each call to
 * getHiltViewModelMap makes a fresh LinkedHashMap of thirty entries. Each entry is a new
 * SwitchingProvider over the application component with its own id from 0 to 29. The classes are
 * put in alphabetical order of their simple names, ids assigned in that same sequence, and the
 * assisted map is always empty.
 */
package app.di;

import androidx.lifecycle.ViewModel;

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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view model component: hands Hilt's view model factory a provider for each view model class, each one a
 * SwitchingProvider with the id that class has there.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * Every SwitchingProvider created here is built on this application component.
   */
  public final ApplicationComponent component;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Only stores both components; no provider is created until a map is requested.
   */
  public ViewModelComponentImpl(ApplicationComponent component,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.component = component;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Capacity 64 with the default load factor of 0.75 holds up to 48 entries before resizing, so
    // the thirty puts never rehash. Iteration follows insertion order.
    Map<Class<?>, Provider<ViewModel>> viewModels = new LinkedHashMap<>(64);
    // Every provider gets the same component, so the id is the only constructor input that differs
    // between entries. A new class needs an id not already used here, and putting a class twice
    // replaces its earlier provider.
    viewModels.put(CategoriesViewModel.class, new SwitchingProvider<ViewModel>(component, 0));
    viewModels.put(DataRepairViewModel.class, new SwitchingProvider<ViewModel>(component, 1));
    viewModels.put(DebugAppsViewModel.class, new SwitchingProvider<ViewModel>(component, 2));
    viewModels.put(DebugCategoriesViewModel.class, new SwitchingProvider<ViewModel>(component, 3));
    viewModels.put(DebugDataConsistencyViewModel.class, new SwitchingProvider<ViewModel>(component, 4));
    viewModels.put(DebugDataInitViewModel.class, new SwitchingProvider<ViewModel>(component, 5));
    viewModels.put(DebugDataValidationViewModel.class, new SwitchingProvider<ViewModel>(component, 6));
    viewModels.put(DebugDiagnosisViewModel.class, new SwitchingProvider<ViewModel>(component, 7));
    viewModels.put(DebugGoalsViewModel.class, new SwitchingProvider<ViewModel>(component, 8));
    viewModels.put(DebugRealTimeStatsViewModel.class, new SwitchingProvider<ViewModel>(component, 9));
    viewModels.put(DebugRewardsViewModel.class, new SwitchingProvider<ViewModel>(component, 10));
    viewModels.put(DebugSessionsViewModel.class, new SwitchingProvider<ViewModel>(component, 11));
    viewModels.put(DebugSettingsViewModel.class, new SwitchingProvider<ViewModel>(component, 12));
    viewModels.put(DebugSummaryTablesViewModel.class, new SwitchingProvider<ViewModel>(component, 13));
    viewModels.put(DebugTimerSessionsViewModel.class, new SwitchingProvider<ViewModel>(component, 14));
    viewModels.put(DebugUnifiedUpdateViewModel.class, new SwitchingProvider<ViewModel>(component, 15));
    viewModels.put(DebugUsageViewModel.class, new SwitchingProvider<ViewModel>(component, 16));
    viewModels.put(ExcludedAppsViewModel.class, new SwitchingProvider<ViewModel>(component, 17));
    viewModels.put(GoalRewardPunishmentViewModel.class, new SwitchingProvider<ViewModel>(component, 18));
    viewModels.put(HomeViewModel.class, new SwitchingProvider<ViewModel>(component, 19));
    viewModels.put(LanguageSettingsViewModel.class, new SwitchingProvider<ViewModel>(component, 20));
    viewModels.put(LoginViewModel.class, new SwitchingProvider<ViewModel>(component, 21));
    viewModels.put(OfflineTimerViewModel.class, new SwitchingProvider<ViewModel>(component, 22));
    viewModels.put(OnboardingViewModel.class, new SwitchingProvider<ViewModel>(component, 23));
    viewModels.put(PaymentViewModel.class, new SwitchingProvider<ViewModel>(component, 24));
    viewModels.put(SettingsViewModel.class, new SwitchingProvider<ViewModel>(component, 25));
    viewModels.put(StatsViewModel.class, new SwitchingProvider<ViewModel>(component, 26));
    viewModels.put(TaskReminderViewModel.class, new SwitchingProvider<ViewModel>(component, 27));
    viewModels.put(UpdateViewModel.class, new SwitchingProvider<ViewModel>(component, 28));
    viewModels.put(WidgetSettingsViewModel.class, new SwitchingProvider<ViewModel>(component, 29));
    // A new map with new providers is made on each call; nothing is cached on this component.
    return viewModels;
  }

  /**
   * No view model here is listed as taking assisted arguments, so this map has no entries.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Collections.emptyMap is immutable, so callers cannot add to it.
    return Collections.emptyMap();
  }
}
