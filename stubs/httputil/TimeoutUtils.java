// Stands in for OkHttp's duration check with the app's timeout folded in: gives the timeout in
// milliseconds, as OkHttpClient.Builder keeps it. The app's own value is not known; 30 is used.
package httputil;

import java.util.concurrent.TimeUnit;

public final class TimeoutUtils {
  private static final long TIMEOUT = 30;

  private TimeoutUtils() {}

  public static int timeoutFor(TimeUnit unit) {
    return (int) unit.toMillis(TIMEOUT);
  }
}
