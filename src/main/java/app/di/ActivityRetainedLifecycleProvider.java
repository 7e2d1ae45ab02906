/*
 * Raw provider that asks Hilt's lifecycle module factory for an ActivityRetainedLifecycle on every
 * get call; ActivityRetainedComponentImpl wraps it before use.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
                .provideActivityRetainedLifecycle();
    }
}
