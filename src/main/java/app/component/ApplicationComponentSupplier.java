package app.component;

import android.app.Application;

import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the singleton component for the application on the first request.
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
  public final Application application;

  public ApplicationComponentSupplier(Application application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return new ApplicationComponent(new ApplicationContextModule(application));
  }
}
