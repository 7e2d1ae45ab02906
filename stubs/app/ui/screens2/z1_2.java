// Stands in for an obfuscated Play services / Kotlin helper class: t0 = Objects.equal (null-safe equals).
package app.ui.screens2;

public final class z1_2 {
  private z1_2() {}

  public static boolean t0(Object first, Object second) {
    return com.google.android.gms.common.internal.Objects.equal(first, second);
  }
}
