// Stands in for the app's backend (the host that DependencyProvider's Retrofit base URL names), which
// can't be had: accounts, SMS codes, tokens, profiles, Google Play purchase verification, status and
// restore, the Google Play configuration and the update check, all kept in memory. Google Play's own
// purchase records (what the real server asks Google for) are the play ledger here, filled by
// recordPlayPurchase. An SMS is "sent" into an outbox (lastSmsCode) and printed.
// Start: ReplacementBackend.start(port) from code, or main with the port as the first argument.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblatia.app.data.network.GoogleLoginRequest;
import com.oblatia.app.data.network.GooglePlayConfigResponse;
import com.oblatia.app.data.network.LoginRequest;
import com.oblatia.app.data.network.PurchaseRestoreResponse;
import com.oblatia.app.data.network.PurchaseStatusResponse;
import com.oblatia.app.data.network.PurchaseVerificationRequest;
import com.oblatia.app.data.network.PurchaseVerificationResponse;
import com.oblatia.app.data.network.RefreshTokenRequest;
import com.oblatia.app.data.network.RegisterRequest;
import com.oblatia.app.data.network.RegisterWithoutSmsRequest;
import com.oblatia.app.data.network.SendSmsCodeRequest;
import com.oblatia.app.data.network.SmsLoginRequest;
import com.oblatia.app.data.network.SubscriptionInfo;
import com.oblatia.app.data.network.TokenResponse;
import com.oblatia.app.data.network.UpdateCheckResponse;
import com.oblatia.app.data.network.UpdateProfileRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import update.UpdateInfo;

public final class ReplacementBackend {
  public static final String PLATFORM_GOOGLE_PLAY = "google_play";
  static final long ACCESS_TOKEN_SECONDS = 2 * 60 * 60;
  static final long SMS_CODE_MS = 5 * 60 * 1000;
  static final long SMS_RESEND_MS = 60 * 1000;

  private static final class Account {
    final String id;
    String phoneNumber;
    String passwordHash;
    String nickname = "";
    String avatar = "";
    String googleId;
    String email;
    final List<SubscriptionInfo> subscriptions = new ArrayList<>();
    Account(String id) { this.id = id; }
  }

  private static final class SmsCode {
    final String code; final long sentAt;
    SmsCode(String code, long sentAt) { this.code = code; this.sentAt = sentAt; }
  }

  private static final class AccessToken {
    final String accountId; final long expiresAt;
    AccessToken(String accountId, long expiresAt) { this.accountId = accountId; this.expiresAt = expiresAt; }
  }

  /** One purchase as Google Play records it. */
  private static final class PlayPurchase {
    final String productId; final String orderId; final long purchaseTime; final Long expiryTime;
    String accountId;
    PlayPurchase(String productId, String orderId, long purchaseTime, Long expiryTime) {
      this.productId = productId; this.orderId = orderId; this.purchaseTime = purchaseTime; this.expiryTime = expiryTime;
    }
  }

  private static final class HttpError extends Exception {
    final int status;
    HttpError(int status, String message) { super(message); this.status = status; }
  }

  private final HttpServer http;
  private final Gson gson = new Gson();
  private final SecureRandom random = new SecureRandom();
  private final Map<String, Account> accounts = new HashMap<>();
  private final Map<String, SmsCode> smsCodes = new HashMap<>();
  private final Map<String, String> smsOutbox = new HashMap<>();
  private final Map<String, AccessToken> accessTokens = new HashMap<>();
  private final Map<String, String> refreshTokens = new HashMap<>();
  private final Map<String, PlayPurchase> playLedger = new HashMap<>();
  private final List<UpdateInfo> releases = new ArrayList<>();
  private String playPackageName = "com.oblatia.app.gplay";
  private boolean playServiceAccountKey = true;
  private int nextId = 1;

  private ReplacementBackend(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/api/", this::handle);
  }

  /** Starts on 127.0.0.1:port (0 picks a free port); the app's base URL is then baseUrl(). */
  public static ReplacementBackend start(int port) throws IOException {
    ReplacementBackend backend = new ReplacementBackend(port);
    backend.http.start();
    return backend;
  }

  public static void main(String[] args) throws IOException {
    ReplacementBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Replacement backend at " + backend.baseUrl()
        + " (run the app with -Doblatia.api.baseUrl=" + backend.baseUrl() + ")");
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
  }

  public void stop() {
    http.stop(0);
  }

  /** The last SMS code sent to this phone, as the phone's owner would read it; null if none. */
  public synchronized String lastSmsCode(String phoneNumber) {
    return smsOutbox.get(phoneNumber);
  }

  /** Google Play records a purchase of productId (expiryTime null for a one-time product); gives its token. */
  public synchronized String recordPlayPurchase(String productId, String orderId, Long expiryTime) {
    String token = newToken();
    playLedger.put(token, new PlayPurchase(productId, orderId, System.currentTimeMillis(), expiryTime));
    return token;
  }

  /** Sets what the server knows for Google Play: the package name (null if unset) and whether it has a service account key. */
  public synchronized void configureGooglePlay(String packageName, boolean hasServiceAccountKey) {
    playPackageName = packageName;
    playServiceAccountKey = hasServiceAccountKey;
  }

  public synchronized void publishRelease(UpdateInfo release) {
    releases.add(release);
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring("/api/".length());
    Object result;
    int status = 200;
    try {
      result = route(route, exchange);
    } catch (HttpError e) {
      status = e.status;
      JsonObject error = new JsonObject();
      error.addProperty("message", e.getMessage());
      result = error;
    } catch (RuntimeException e) {
      status = 400;
      JsonObject error = new JsonObject();
      error.addProperty("message", "bad request: " + e.getMessage());
      result = error;
    }
    byte[] body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private Object route(String route, HttpExchange exchange) throws HttpError, IOException {
    switch (route) {
      case "POST auth/sms/send": return sendSmsCode(read(exchange, SendSmsCodeRequest.class));
      case "POST auth/register": return register(read(exchange, RegisterRequest.class));
      case "POST auth/register/no-sms": return registerWithoutSms(read(exchange, RegisterWithoutSmsRequest.class));
      case "POST auth/login": return login(read(exchange, LoginRequest.class));
      case "POST auth/login/sms": return smsLogin(read(exchange, SmsLoginRequest.class));
      case "POST auth/login/google": return googleLogin(read(exchange, GoogleLoginRequest.class));
      case "POST auth/refresh": return refresh(read(exchange, RefreshTokenRequest.class));
      case "PUT user/profile": return updateProfile(caller(exchange), read(exchange, UpdateProfileRequest.class));
      case "POST purchase/verify": return verifyPurchase(caller(exchange), read(exchange, PurchaseVerificationRequest.class));
      case "GET purchase/status": return purchaseStatus(caller(exchange));
      case "POST purchase/restore": return restorePurchases(caller(exchange));
      case "GET purchase/google-play/config": return googlePlayConfig();
      case "GET app/update/check": return checkUpdate(exchange.getRequestURI().getQuery());
      default: throw new HttpError(404, "no such endpoint: " + route);
    }
  }

  private <T> T read(HttpExchange exchange, Class<T> type) throws HttpError, IOException {
    T request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), type);
    if (request == null) throw new HttpError(400, "empty body");
    return request;
  }

  private Account caller(HttpExchange exchange) throws HttpError {
    String header = exchange.getRequestHeaders().getFirst("Authorization");
    AccessToken token = header == null || !header.startsWith("Bearer ") ? null : accessTokens.get(header.substring(7));
    if (token == null || token.expiresAt <= System.currentTimeMillis()) throw new HttpError(401, "invalid or expired access token");
    return accounts.get(token.accountId);
  }

  // ---- accounts ----

  private Object sendSmsCode(SendSmsCodeRequest request) throws HttpError {
    String phone = request.getPhoneNumber();
    if (phone == null || phone.isEmpty()) throw new HttpError(400, "phone number required");
    String key = request.getType() + ":" + phone;
    long now = System.currentTimeMillis();
    SmsCode last = smsCodes.get(key);
    if (last != null && now - last.sentAt < SMS_RESEND_MS) throw new HttpError(429, "code sent less than 60 s ago");
    boolean registered = byPhone(phone) != null;
    if ("register".equals(request.getType()) && registered) throw new HttpError(409, "phone number already registered");
    if ("login".equals(request.getType()) && !registered) throw new HttpError(404, "phone number not registered");
    String code = String.format("%06d", random.nextInt(1_000_000));
    smsCodes.put(key, new SmsCode(code, now));
    smsOutbox.put(phone, code);
    System.out.println("SMS to " + phone + ": " + code);
    return new JsonObject();
  }

  private void checkSmsCode(String type, String phone, String code) throws HttpError {
    SmsCode sent = smsCodes.get(type + ":" + phone);
    if (sent == null || System.currentTimeMillis() - sent.sentAt > SMS_CODE_MS) throw new HttpError(400, "no valid code sent to this phone");
    if (!sent.code.equals(code)) throw new HttpError(400, "wrong verification code");
    smsCodes.remove(type + ":" + phone);
  }

  private TokenResponse register(RegisterRequest request) throws HttpError {
    if (byPhone(request.getPhoneNumber()) != null) throw new HttpError(409, "phone number already registered");
    checkSmsCode("register", request.getPhoneNumber(), request.getVerifyToken());
    return issueTokens(newAccount(request.getPhoneNumber(), request.getPassword(), request.getNickname()));
  }

  private TokenResponse registerWithoutSms(RegisterWithoutSmsRequest request) throws HttpError {
    if (byPhone(request.getPhoneNumber()) != null) throw new HttpError(409, "phone number already registered");
    return issueTokens(newAccount(request.getPhoneNumber(), request.getPassword(), request.getNickname()));
  }

  private Account newAccount(String phone, String password, String nickname) throws HttpError {
    if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) throw new HttpError(400, "phone number and password required");
    Account account = new Account("u" + nextId++);
    account.phoneNumber = phone;
    account.passwordHash = hash(account.id, password);
    account.nickname = nickname == null ? "" : nickname;
    accounts.put(account.id, account);
    return account;
  }

  private TokenResponse login(LoginRequest request) throws HttpError {
    Account account = byPhone(request.getPhoneNumber());
    if (account == null || !account.passwordHash.equals(hash(account.id, request.getPassword()))) {
      throw new HttpError(401, "wrong phone number or password");
    }
    return issueTokens(account);
  }

  private TokenResponse smsLogin(SmsLoginRequest request) throws HttpError {
    Account account = byPhone(request.getPhoneNumber());
    if (account == null) throw new HttpError(404, "phone number not registered");
    checkSmsCode("login", request.getPhoneNumber(), request.getVerifyToken());
    return issueTokens(account);
  }

  /** The ID token is a JWT whose payload must name the same Google account (sub, email) and be unexpired. */
  private TokenResponse googleLogin(GoogleLoginRequest request) throws HttpError {
    JsonObject claims;
    try {
      String[] parts = request.getIdToken().split("\\.");
      claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (RuntimeException e) {
      throw new HttpError(401, "malformed ID token");
    }
    if (!request.getGoogleId().equals(claims.get("sub").getAsString())
        || !request.getEmail().equals(claims.get("email").getAsString())
        || claims.get("exp").getAsLong() * 1000 <= System.currentTimeMillis()) {
      throw new HttpError(401, "ID token does not match this Google account or has expired");
    }
    Account account = null;
    for (Account a : accounts.values()) if (request.getGoogleId().equals(a.googleId)) account = a;
    if (account == null) {
      account = new Account("u" + nextId++);
      account.googleId = request.getGoogleId();
      accounts.put(account.id, account);
    }
    account.email = request.getEmail();
    if (account.nickname.isEmpty()) account.nickname = request.getName();
    if (account.avatar.isEmpty()) account.avatar = request.getPhotoUrl();
    return issueTokens(account);
  }

  private TokenResponse refresh(RefreshTokenRequest request) throws HttpError {
    String accountId = refreshTokens.remove(request.getRefreshToken());
    if (accountId == null) throw new HttpError(401, "invalid refresh token");
    return issueTokens(accounts.get(accountId));
  }

  private Object updateProfile(Account account, UpdateProfileRequest request) {
    account.nickname = request.getNickname();
    account.avatar = request.getAvatar();
    return new JsonObject();
  }

  private TokenResponse issueTokens(Account account) {
    String access = newToken();
    String refresh = newToken();
    accessTokens.put(access, new AccessToken(account.id, System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000));
    refreshTokens.put(refresh, account.id);
    return new TokenResponse(access, refresh, ACCESS_TOKEN_SECONDS);
  }

  private Account byPhone(String phone) {
    for (Account account : accounts.values()) if (phone != null && phone.equals(account.phoneNumber)) return account;
    return null;
  }

  // ---- purchases ----

  private PurchaseVerificationResponse verifyPurchase(Account account, PurchaseVerificationRequest request) throws HttpError {
    if (!PLATFORM_GOOGLE_PLAY.equals(request.getPlatform())) throw new HttpError(400, "unsupported platform: " + request.getPlatform());
    if (!googlePlayConfig().getCanInitialize()) throw new HttpError(503, "Google Play is not configured on the server");
    PlayPurchase purchase = playLedger.get(request.getPurchaseToken());
    if (purchase == null || !purchase.productId.equals(request.getProductId())
        || (request.getOrderId() != null && !request.getOrderId().equals(purchase.orderId))) {
      return new PurchaseVerificationResponse("", "invalid", "", null, false);
    }
    if (purchase.accountId != null && !purchase.accountId.equals(account.id)) throw new HttpError(409, "purchase belongs to another account");
    String subscriptionId = "sub_" + purchase.orderId;
    SubscriptionInfo subscription = null;
    for (SubscriptionInfo s : account.subscriptions) if (s.getId().equals(subscriptionId)) subscription = s;
    if (subscription == null) {
      purchase.accountId = account.id;
      subscription = new SubscriptionInfo(subscriptionId, PLATFORM_GOOGLE_PLAY, purchase.productId,
          Instant.ofEpochMilli(purchase.purchaseTime).toString(),
          purchase.expiryTime == null ? null : Instant.ofEpochMilli(purchase.expiryTime).toString(), "active");
      account.subscriptions.add(subscription);
    }
    subscription = current(subscription);
    return new PurchaseVerificationResponse(subscription.getId(), subscription.getStatus(), subscription.getPurchaseTime(),
        subscription.getExpiryTime(), subscription.getStatus().equals("active"));
  }

  /** A subscription with its status as of now: active until its expiry time, if it has one. */
  private SubscriptionInfo current(SubscriptionInfo s) {
    boolean expired = s.getExpiryTime() != null && !Instant.parse(s.getExpiryTime()).isAfter(Instant.now());
    return expired ? new SubscriptionInfo(s.getId(), s.getPlatform(), s.getProductId(), s.getPurchaseTime(), s.getExpiryTime(), "expired") : s;
  }

  private PurchaseStatusResponse purchaseStatus(Account account) {
    List<SubscriptionInfo> all = new ArrayList<>();
    for (SubscriptionInfo s : account.subscriptions) all.add(current(s));
    boolean premium = false;
    String expiresAt = null;
    boolean lifetime = false;
    for (SubscriptionInfo s : all) {
      if (!s.getStatus().equals("active")) continue;
      premium = true;
      if (s.getExpiryTime() == null) lifetime = true;
      else if (expiresAt == null || s.getExpiryTime().compareTo(expiresAt) > 0) expiresAt = s.getExpiryTime();
    }
    return new PurchaseStatusResponse(premium, lifetime ? null : expiresAt, all, all.isEmpty() ? null : all.get(all.size() - 1));
  }

  private PurchaseRestoreResponse restorePurchases(Account account) {
    List<SubscriptionInfo> valid = new ArrayList<>();
    for (SubscriptionInfo s : account.subscriptions) {
      SubscriptionInfo now = current(s);
      if (now.getStatus().equals("active")) valid.add(now);
    }
    return new PurchaseRestoreResponse(valid.size(), account.subscriptions.size(), !valid.isEmpty(), valid);
  }

  private GooglePlayConfigResponse googlePlayConfig() {
    boolean hasPackage = playPackageName != null && !playPackageName.isEmpty();
    String error = null;
    if (!playServiceAccountKey) error = "service account key missing";
    else if (!hasPackage) error = "package name missing";
    return new GooglePlayConfigResponse(hasPackage && playServiceAccountKey, playServiceAccountKey, hasPackage,
        hasPackage && playServiceAccountKey, error);
  }

  // ---- updates ----

  private UpdateCheckResponse checkUpdate(String query) throws HttpError {
    if (query == null || !query.startsWith("versionCode=")) throw new HttpError(400, "versionCode required");
    int current = Integer.parseInt(query.substring("versionCode=".length()));
    UpdateInfo latest = null;
    for (UpdateInfo release : releases) {
      if (release.getVersionCode() > current && (latest == null || release.getVersionCode() > latest.getVersionCode())) latest = release;
    }
    return new UpdateCheckResponse(latest != null, latest);
  }

  // ---- helpers ----

  private String newToken() {
    byte[] bytes = new byte[24];
    random.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  private static String hash(String salt, String password) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) hex.append(String.format("%02x", b));
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
