// Stands in for an obfuscated Play services / Kotlin helper class: t0 = Objects.equal (null-safe equals), T0 =
// Kotlin's mapCapacity(expectedSize);
// AppNavHost = the app's navigation graph (app.ui.screens2.AppNavHost, lowered) merged under this name.
package app.ui.screens2;

public final class z1_2 {
  private z1_2() {}

  public static boolean t0(Object first, Object second) {
    return com.google.android.gms.common.internal.Objects.equal(first, second);
  }

  public static int T0(int expectedSize) {
    return kotlin.collections.MapsKt.mapCapacity(expectedSize);
  }

  public static void AppNavHost(androidx.navigation.NavHostController navController, androidx.compose.runtime.Composer composer, int changed) {
    AppRootKt.AppNavHost(navController, null, composer, changed & 0xe, 2);
  }
}
