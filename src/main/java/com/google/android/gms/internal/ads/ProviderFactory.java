// Singleton binding of the component: the DependencyProvider with that id, created once on first get()
// (Dagger's DoubleCheck around the generated switching provider).
package com.google.android.gms.internal.ads;

import app.di.ApplicationComponent;
import app.di.DependencyProvider;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ProviderFactory {
  private ProviderFactory() {}

  public static <T> Provider<T> create(ApplicationComponent component, int id) {
    return DoubleCheck.provider(new DependencyProvider<T>(component, id));
  }
}
