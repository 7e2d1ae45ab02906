/*
 * Fragment-level component that holds its three ancestor components and defers view-model factory
 * lookup to its activity component, so fragments share the activity's view-model keys.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class FragmentComponentImpl extends FragmentComponentBase {

    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    /**
     * Passed to view builders as the fragment parent.
     */
    public final FragmentComponentImpl self = this;

    public FragmentComponentImpl(
            ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call still builds a new factory, since the activity component caches nothing.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Views built here receive all four enclosing components, fragment included.
        return new viewbuilders.ViewWithFragmentComponentBuilderImpl(
                singletonComponent, activityRetainedComponent, activityComponent, self);
    }
}
