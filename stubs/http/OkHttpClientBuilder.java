// Stands in for okhttp3.OkHttpClient.Builder as the lowered code uses it (public fields; timeouts in
// milliseconds, as OkHttp keeps them). toBuilder() hands the values on to the real builder.
package http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

public final class OkHttpClientBuilder {
  public final List<Interceptor> interceptors = new ArrayList<>();
  public int connectTimeout = 10_000;
  public int readTimeout = 10_000;
  public int writeTimeout = 10_000;

  public okhttp3.OkHttpClient.Builder toBuilder() {
    okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
    for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
    return builder
        .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
        .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
  }
}
