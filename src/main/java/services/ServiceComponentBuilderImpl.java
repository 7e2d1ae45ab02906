/*
 * Implements Hilt's service component builder. The caller passes the service through service(),
 * then build() checks that it was set and creates a ServiceComponentImpl from the application
 * component held since construction.
 */
package services;

import android.app.Service;

import app.di.ApplicationComponent;
import app.di.ServiceComponentImpl;
import app.ui.screens2.NullChecks;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Objects;

/**
 * Builds the component that injects a service. The kind is kept as given; there is one kind.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public final int kind;

  public Service service;

  public ServiceComponentBuilderImpl(ApplicationComponent singletonComponent, int kind) {
    this.singletonComponent = singletonComponent;
    this.kind = kind;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // Objects.requireNonNull throws NullPointerException on null, so a null service fails here and
    // not later in build().
    this.service = Objects.requireNonNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    NullChecks.checkBuilderValueSet(Service.class, service);
    return new ServiceComponentImpl(singletonComponent);
  }
}
