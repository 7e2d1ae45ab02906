/*
 * Gives the main activity a lazily built, per-activity Hilt component and routes its view-model
 * creation through Hilt's factory. The constructor registers a MainActivityInjector that fills the
 * activity's fields once its context becomes available. Both componentManager and
 * generatedComponent create the same ActivityComponentManager under double-checked locking, so
 * whichever runs first builds it and later calls reuse it. The injected flag is read and set by
 * that injector.
 */
package app.di;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.oblatia.app.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Base class of MainActivity that implements GeneratedComponentManagerHolder
public abstract class HiltActivityBase extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Must stay volatile for the double-checked locking below, so a thread that sees a non-null
   * manager also sees it fully constructed.
   */
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * The cast to MainActivity means any other subclass of this base throws ClassCastException while
   * being constructed.
   */
  public HiltActivityBase() {
    super();
    // Add OnContextAvailableListener to inject Hilt component
    addOnContextAvailableListener(new MainActivityInjector((MainActivity) this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-annotated view models are built through the component and
    // other view models fall back to the platform factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock keeps two threads that both saw null from each creating
        // a manager.
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    // Goes through the manager, which builds the activity component on first request.
    return activityComponentManager.generatedComponent();
  }
}
