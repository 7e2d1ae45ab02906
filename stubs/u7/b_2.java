// Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name: V = checkNotNullParameter,
// F = areEqual.
package u7;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
  private b_2() {}

  public static void V(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static boolean F(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }
}
