/*
 * Gathers a SavedStateHandleHolder, then build checks that it was set and makes the retained
 * component from the singleton component; savedStateHandleHolder must therefore be called before
 * build.
 */
package retained;

import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.ui.screens2.NullChecks;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

/**
 * Builds the retained component of an activity, a child of the singleton component.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilderImpl(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // A null holder fails here with NullPointerException, before build is reached.
    this.savedStateHandleHolder = Objects.requireNonNull(holder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // The holder is only checked: the new component is made from singletonComponent alone.
    NullChecks.checkBuilderValueSet(SavedStateHandleHolder.class, savedStateHandleHolder);
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
