/*
 * Activity-retained component that builds activity components under itself and serves the retained
 * lifecycle through a provider created once in the constructor.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl self = this;
    public Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(ApplicationComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The lifecycle provider is wrapped once per component, so all lifecycle lookups on this
        // instance go through the same wrapper.
        this.lifecycleProvider = providers.ProviderCaches.cache(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new activitybuilders.ActivityComponentBuilderImpl(singletonComponent, self, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Casts because the provider field is raw.
        return ((ActivityRetainedLifecycle) this.lifecycleProvider.get());
    }
}
