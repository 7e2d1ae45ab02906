/*
 * Activity-level component that hands out builders for fragment, view and view-model child
 * components, each given the singleton and activity-retained parents it was built with. It also
 * supplies the set of view-model class names that Hilt's default factory consults, and a factory
 * that pairs those keys with a fresh view-model component builder. Nothing here is cached: every
 * call builds new objects.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

import sets.SetBuilder;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class ActivityComponentImpl extends ActivityComponentBase {

    /**
     * Parent components are fixed at construction and passed down unchanged to every child
     * builder.
     */
    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Reference to this instance, passed to child builders as their activity component.
     */
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(
            ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The final argument is the only one that differs from viewComponentBuilder, which passes
        // 6 to the same builder class.
        return new componentbuilders.ComponentBuilderImpl(singletonComponent, activityRetainedComponent, self, 5);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Uses the same key map as getViewModelKeys and a new view-model builder, so the factory
        // sees exactly the view models listed there.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(),
                new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Creates a new builder on each call; the view-model components it builds get only the
        // singleton and activity-retained parents, not this activity component.
        return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @SuppressWarnings("java:S1192")
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Thirty fully qualified view-model class names, kept sorted by simple class name rather
        // than by package.
        Object[] viewModelNames = {
                "com.oblatia.app.ui.viewmodel.CategoriesViewModel",
                "com.oblatia.app.ui.viewmodel.DataRepairViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugCategoriesViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel",
                "com.oblatia.app.ui.debug.DebugDataInitViewModel",
                "com.oblatia.app.ui.debug.DebugDataValidationViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugDiagnosisViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugRealTimeStatsViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugRewardsViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel",
                "com.oblatia.app.ui.viewmodel.DebugSettingsViewModel",
                "com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel",
                "com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel",
                "com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel",
                "com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel",
                "com.oblatia.app.ui.viewmodel.HomeViewModel",
                "com.oblatia.app.ui.screens.LanguageSettingsViewModel",
                "com.oblatia.app.ui.viewmodel.LoginViewModel",
                "com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel",
                "com.oblatia.app.ui.viewmodel.OnboardingViewModel",
                "com.oblatia.app.ui.viewmodel.PaymentViewModel",
                "com.oblatia.app.ui.viewmodel.SettingsViewModel",
                "com.oblatia.app.ui.viewmodel.StatsViewModel",
                "com.oblatia.app.ui.viewmodel.TaskReminderViewModel",
                "com.oblatia.app.ui.viewmodel.UpdateViewModel",
                "com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel"
        };
        // reading a static field forces initialization of the class
        int classInit = SetBuilder.classInitMarker;
        // The count comes from the array itself, so adding or removing a name needs no other
        // change here.
        return SetBuilder.build(viewModelNames.length, viewModelNames);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // Same builder class as fragmentComponentBuilder, told apart only by the final argument.
        return new componentbuilders.ComponentBuilderImpl(singletonComponent, activityRetainedComponent, self, 6);
    }
}
