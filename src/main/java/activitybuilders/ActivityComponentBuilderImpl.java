package activitybuilders;

import android.app.Activity;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.ui.screens2.NullChecks;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.util.Objects;

/**
 * Builds the component of one activity under its retained component. The kind is kept as given; there is one kind.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final int kind;

  public Activity activity;

  public ActivityComponentBuilderImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, int kind) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.kind = kind;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    NullChecks.checkBuilderValueSet(Activity.class, activity);
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
