// Stands in for okhttp3.OkHttpClient built from the lowered builder (http.OkHttpClientBuilder); it is
// the real client, so Retrofit takes it as is.
package http;

public class OkHttpClient extends okhttp3.OkHttpClient {
  public OkHttpClient(OkHttpClientBuilder builder) {
    super(builder.toBuilder());
  }
}
