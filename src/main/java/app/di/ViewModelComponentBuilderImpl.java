/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through its setters, then build creates a
 * ViewModelComponentImpl from the application and activity-retained components. Both setters
 * reject null through Objects.requireNonNull. build checks through NullChecks that both values
 * were set, so calling build before either setter fails. Calling a setter again replaces the
 * stored value.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

import app.ui.screens2.NullChecks;

/**
 * 用于构建ViewModelComponent的Builder
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final ApplicationComponent component;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilderImpl(ApplicationComponent component, 
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.component = component;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = Objects.requireNonNull(lifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    NullChecks.checkBuilderValueSet(SavedStateHandle.class, this.savedStateHandle);
    NullChecks.checkBuilderValueSet(ViewModelLifecycle.class, this.viewModelLifecycle);
    return new ViewModelComponentImpl(component, activityRetainedComponent);
  }
}
