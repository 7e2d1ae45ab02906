// Stands in for okhttp3.logging.HttpLoggingInterceptor with its level as the lowered int field
// (Level ordinal + 1: 1 NONE, 2 BASIC, 3 HEADERS, 4 BODY); each call hands on to the real interceptor.
package logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class HttpLoggingInterceptor implements Interceptor {
  public int level = 1;
  private final okhttp3.logging.HttpLoggingInterceptor delegate = new okhttp3.logging.HttpLoggingInterceptor();

  @Override
  public Response intercept(Chain chain) throws IOException {
    delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.values()[level - 1]);
    return delegate.intercept(chain);
  }
}
