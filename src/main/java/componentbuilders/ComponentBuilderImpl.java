/*
 * Serves as a single builder for both Hilt fragment and view components, choosing by kind. The
 * three parent components given to the constructor are reused for every build. fragment() or
 * view() must be set before build(), which checks the value for its kind. It then creates a
 * FragmentComponentImpl for kind 5 and a ViewComponentImpl for any other kind.
 */
package componentbuilders;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.di.FragmentComponentImpl;
import app.di.ViewComponentImpl;
import app.ui.screens2.NullChecks;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Objects;

/**
 * One builder for both children of an activity component: kind 5 builds a fragment component, kind 6 a view
 * component. build() is typed so that it serves both builder interfaces.
 */
public final class ComponentBuilderImpl<C extends GeneratedComponent & FragmentComponent & ViewComponent>
    implements FragmentComponentBuilder, ViewComponentBuilder {
  /**
   * Parent components, handed on only when a fragment component is built.
   */
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public final int kind;

  /**
   * Set by fragment() or view(); build reads only the one that matches kind.
   */
  public Fragment fragment;

  public View view;

  public ComponentBuilderImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, int kind) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.kind = kind;
  }

  @Override
  public ComponentBuilderImpl<C> fragment(Fragment fragment) {
    // Null is rejected here with a NullPointerException, before build runs; returning this lets
    // calls be chained.
    this.fragment = Objects.requireNonNull(fragment);
    return this;
  }

  @Override
  public ComponentBuilderImpl<C> view(View view) {
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public C build() {
    // Any kind other than 5 takes the view branch, so such a builder needs view() set.
    if (kind == 5) {
      NullChecks.checkBuilderValueSet(Fragment.class, fragment);
      // The fragment is checked but not passed on; the component receives only the three parent
      // components.
      return (C) (GeneratedComponent) new FragmentComponentImpl(singletonComponent, activityRetainedComponent,
          activityComponent);
    }
    NullChecks.checkBuilderValueSet(View.class, view);
    // The cast through GeneratedComponent lets one generic return type cover both component kinds.
    return (C) (GeneratedComponent) new ViewComponentImpl();
  }
}
