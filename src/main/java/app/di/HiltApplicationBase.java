/*
 * Builds the application-wide component manager when the Application object is constructed, then
 * on onCreate copies objects from the component's providers into the application subclass's fields
 * before running the platform onCreate. The manager is final and created in the constructor, so
 * componentManager and generatedComponent need no locking. The injected flag limits field
 * injection to the first onCreate call.
 */
package app.di;

import android.app.Application;

import com.oblatia.app.OffTimeApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.session.GoalRewardPunishmentRepository;

import app.component.ApplicationComponentSupplier;

// Base class for Application that implements GeneratedComponentManagerHolder
public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager applicationComponentManager;
  public boolean injected = false;

  public HiltApplicationBase() {
    super();
    // The supplier receives this instance, and the manager asks it for the component only on its
    // first generatedComponent call.
    this.applicationComponentManager = 
        new ApplicationComponentManager(new ApplicationComponentSupplier(this));
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // A repeated onCreate call skips injection and only reaches super.onCreate.
    if (!injected) {
      injected = true;
      // The same component object is cast to both ApplicationEntryPoint and ApplicationComponent,
      // so a component that is not both throws ClassCastException here.
      ApplicationEntryPoint entryPoint = (ApplicationEntryPoint) generatedComponent();
      OffTimeApplication application = UnsafeCasts.unsafeCast(this);
      ApplicationComponent component = (ApplicationComponent) entryPoint;
      
      // Each field is assigned from a provider's get(), in the order written, before
      // super.onCreate runs.
      application.preferencesManager = component.preferencesProvider.get();
      application.firstLaunchManager = component.firstLaunchManagerProvider.get();
      application.appInfoRepository = component.appInfoRepositoryProvider.get();
      GoalRewardPunishmentRepository goalRepository = 
          component.goalRewardPunishmentRepositoryProvider.get();
      application.localeUtils = component.localeUtilsProvider.get();
      application.paymentManager = component.billingManagerProvider.get();        
    }
    super.onCreate();
  }
}
