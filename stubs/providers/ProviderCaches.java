// Stands in for Dagger's DoubleCheck.provider: a provider that asks its delegate once and keeps the value.
package providers;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ProviderCaches {
  private ProviderCaches() {}

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static Provider cache(Provider delegate) {
    return DoubleCheck.provider(delegate);
  }
}
