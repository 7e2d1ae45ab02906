/*
 * Service-level component that performs field injection for four background services, each through
 * its generated members injector. Every dependency comes from the singleton component held here:
 * the data-aggregation service gets nine DAOs from static ApplicationComponent helpers, while the
 * other three services read repositories and managers from the singleton's provider fields. An
 * inject method must run before the service touches the fields it fills.
 */
package app.di;

import app.session.AppSessionRepository;
import app.session.TimerSessionRepository;
import app.backup.DataUpdateManager;

import com.oblatia.app.service.DataAggregationService;
import com.oblatia.app.service.DataAggregationService_GeneratedInjector;
import com.oblatia.app.service.DataAggregationService_MembersInjector;
import com.oblatia.app.service.OfflineTimerService;
import com.oblatia.app.service.OfflineTimerService_GeneratedInjector;
import com.oblatia.app.service.OfflineTimerService_MembersInjector;
import com.oblatia.app.service.UnifiedUpdateService;
import com.oblatia.app.service.UnifiedUpdateService_GeneratedInjector;
import com.oblatia.app.service.UnifiedUpdateService_MembersInjector;
import com.oblatia.app.service.UsageStatsCollectorService;
import com.oblatia.app.service.UsageStatsCollectorService_GeneratedInjector;
import com.oblatia.app.service.UsageStatsCollectorService_MembersInjector;
import com.oblatia.app.utils.DataCleanupManager;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl
        implements DataAggregationService_GeneratedInjector,
        OfflineTimerService_GeneratedInjector,
        UnifiedUpdateService_GeneratedInjector,
        UsageStatsCollectorService_GeneratedInjector,
        ServiceComponent,
        GeneratedComponent {

    /**
     * Sole source of dependencies; services get no objects from activity or retained components.
     */
    public final ApplicationComponent singletonComponent;

    public ServiceComponentImpl(ApplicationComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Nine DAOs are set one after another; an exception from any helper leaves the later fields
     * unset.
     */
    @Override
    public void injectDataAggregationService(DataAggregationService service) {
        // Each DAO helper receives the singleton component, and its result is set straight into
        // the matching service field.
        DataAggregationService_MembersInjector.injectAppSessionDao(
                service, ApplicationComponent.getAppSessionUserDao(singletonComponent));
        DataAggregationService_MembersInjector.injectTimerSessionDao(
                service, ApplicationComponent.getTimerSessionUserDao(singletonComponent));
        DataAggregationService_MembersInjector.injectDailyUsageDao(
                service, ApplicationComponent.getDailyUsageDao(singletonComponent));
        DataAggregationService_MembersInjector.injectSummaryUsageDao(
                service, ApplicationComponent.getSummaryUsageDao(singletonComponent));
        DataAggregationService_MembersInjector.injectAppCategoryDao(
                service, ApplicationComponent.getAppCategoryDao(singletonComponent));
        DataAggregationService_MembersInjector.injectAppInfoDao(
                service, ApplicationComponent.getAppInfoDao(singletonComponent));
        DataAggregationService_MembersInjector.injectRewardPunishmentUserDao(
                service, ApplicationComponent.getRewardPunishmentUserDao(singletonComponent));
        DataAggregationService_MembersInjector.injectRewardPunishmentWeekUserDao(
                service, ApplicationComponent.getRewardPunishmentWeekUserDao(singletonComponent));
        DataAggregationService_MembersInjector.injectRewardPunishmentMonthUserDao(
                service, ApplicationComponent.getRewardPunishmentMonthUserDao(singletonComponent));
    }

    @Override
    public void injectOfflineTimerService(OfflineTimerService service) {
        // The provider's result is cast to the field's type before injection.
        OfflineTimerService_MembersInjector.injectTimerSessionRepository(
                service, (TimerSessionRepository) singletonComponent.timerSessionRepositoryProvider.get());
    }

    @Override
    public void injectUnifiedUpdateService(UnifiedUpdateService service) {
        // The repository and both managers come from singleton-component providers; the value from
        // sessionTrackerProvider is cast to DataUpdateManager and fills the data-update manager
        // field.
        UnifiedUpdateService_MembersInjector.injectAppSessionRepository(
                service, (AppSessionRepository) singletonComponent.usageSessionRepositoryProvider.get());
        UnifiedUpdateService_MembersInjector.injectDataUpdateManager(
                service, (DataUpdateManager) singletonComponent.sessionTrackerProvider.get());
        UnifiedUpdateService_MembersInjector.injectDataCleanupManager(
                service, (DataCleanupManager) singletonComponent.dataCleanupManagerProvider.get());
    }

    @Override
    public void injectUsageStatsCollectorService(UsageStatsCollectorService service) {
        // Reads the same provider field as injectUnifiedUpdateService, so both services get
        // whatever that provider returns for the session repository.
        UsageStatsCollectorService_MembersInjector.injectAppSessionRepository(
                service, (AppSessionRepository) singletonComponent.usageSessionRepositoryProvider.get());
    }
}
