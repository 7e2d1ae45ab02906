/*
 * Implements Hilt's builder for a view-with-fragment component. It is created with the
 * application, activity-retained, activity and fragment components and receives the view through
 * view(). build() then checks the stored view before returning a ViewComponentImpl made with no
 * arguments.
 */
package viewbuilders;

import android.view.View;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.di.FragmentComponentImpl;
import app.di.ViewComponentImpl;
import app.ui.screens2.NullChecks;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

/**
 * Builds the component of a view inside a fragment.
 */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public final FragmentComponentImpl fragmentComponent;

  public View view;

  public ViewWithFragmentComponentBuilderImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
      FragmentComponentImpl fragmentComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // A null view makes Objects.requireNonNull throw NullPointerException here.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // The Hilt builder order is view() first, then build(). This check runs on the stored view
    // before anything is created.
    NullChecks.checkBuilderValueSet(View.class, view);
    return new ViewComponentImpl();
  }
}
