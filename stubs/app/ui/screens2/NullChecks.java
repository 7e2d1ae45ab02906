// Stands in for the null checks of Dagger's generated code and the Kotlin runtime: dagger.internal.Preconditions
// (checkNotNullFromProvides, checkBuilderRequirement) and kotlin.jvm.internal.Intrinsics (checkNotNullParameter,
// checkNotNullExpressionValue).
package app.ui.screens2;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
  private NullChecks() {}

  public static void checkParameterNotNull(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkExpressionNotNull(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static <T> T checkProvidedNotNull(T value) {
    return Preconditions.checkNotNullFromProvides(value);
  }

  public static <T> void checkBuilderValueSet(Class<T> type, T value) {
    Preconditions.checkBuilderRequirement(value, type);
  }
}
