/*
 * Listener registered by HiltActivityBase's constructor. On its first context-available callback
 * it fetches the activity's component, casts it to ActivityComponentImpl, and copies four objects
 * from that implementation's singletonComponent providers into MainActivity's fields. The
 * activity's injected flag makes later callbacks do nothing.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.oblatia.app.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

// Fills MainActivity's injected fields once, when its context becomes available
public final class MainActivityInjector implements OnContextAvailableListener {
  /**
   * Held as the base type for the flag and component, then cast back to MainActivity when fields
   * are set.
   */
  public final HiltActivityBase activity;

  public MainActivityInjector(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before any provider runs, so a callback that re-enters during injection
      // does not inject twice.
      activity.injected = true;
      MainActivityComponent component = (MainActivityComponent) activity.generatedComponent();
      MainActivity mainActivity = UnsafeCasts.unsafeCast(activity);
      // Assumes the activity component implements both MainActivityComponent and
      // ActivityComponentImpl; otherwise this throws ClassCastException.
      ActivityComponentImpl impl = (ActivityComponentImpl) component;
      mainActivity.firstLaunchManager = impl.singletonComponent.firstLaunchManagerProvider.get();
      mainActivity.subscriptionManager = impl.singletonComponent.syncRepositoryProvider.get();
      mainActivity.localeUtils = impl.singletonComponent.localeUtilsProvider.get();
      mainActivity.dataUpdateEventManager = impl.singletonComponent.timeProviderHelper.get();
    }
  }
}
