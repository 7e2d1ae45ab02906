/*
 * Signs the user in against the server and keeps the signed-in user in the local table. Each
 * network call goes through call or authorized, which turn a failed response into an exception
 * carrying the server's message. Each public action wraps this in runCatching, so callers get a
 * Result. A successful login saves the tokens, marks only this user as logged in and then syncs
 * the premium flag from the server. authorized adds the bearer token and refreshes it when it has
 * expired or the server answers 401.
 */
package app.session

import android.content.Context
import android.util.Base64
import app.backup.SubscriptionManager
import auth.AuthTokenStore
import com.google.gson.JsonParser
import com.oblatia.app.data.dao.UserDao
import com.oblatia.app.data.entity.UserEntity
import com.oblatia.app.data.network.GoogleLoginRequest
import com.oblatia.app.data.network.LoginRequest
import com.oblatia.app.data.network.PurchaseVerificationRequest
import com.oblatia.app.data.network.PurchaseVerificationResponse
import com.oblatia.app.data.network.RefreshTokenRequest
import com.oblatia.app.data.network.RegisterRequest
import com.oblatia.app.data.network.RegisterWithoutSmsRequest
import com.oblatia.app.data.network.SendSmsCodeRequest
import com.oblatia.app.data.network.SmsLoginRequest
import com.oblatia.app.data.network.TokenResponse
import com.oblatia.app.data.network.UpdateProfileRequest
import com.oblatia.app.data.network.UserApiService
import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/** 当前用户的订阅信息 */
data class UserSubscription(
    val isPremium: Boolean,
    val subscriptionStatus: String,
    val remainingTrialDays: Int,
    val isTrialExpired: Boolean,
    val paymentTime: Long,
    val paymentAmount: Int
)

/**
 * 用户账户：服务器登录注册，本地 user_accounts 保存当前用户
 */
class UserRepository(
    private val userDao: UserDao,
    private val userApiService: UserApiService,
    private val context: Context,
    private val authTokenStore: AuthTokenStore
) {
    /**
     * Follows the local table, so it changes whenever a sign-in or logout here updates the rows.
     */
    val currentUser: Flow<UserEntity?> = userDao.observeLoggedInUser()

    suspend fun getCurrentUser(): UserEntity? = userDao.getLoggedInUser()

    // type: "register" 或 "login"
    suspend fun sendSmsCode(phoneNumber: String, type: String): Result<Unit> = runCatching {
        call { userApiService.sendSmsCode(SendSmsCodeRequest(phoneNumber, type)) }
    }

    suspend fun register(phoneNumber: String, password: String, smsCode: String, nickname: String = ""): Result<UserEntity> =
        runCatching {
            val tokens = call { userApiService.register(RegisterRequest(phoneNumber, password, smsCode, nickname)) }
            // The local account is keyed by phone number; the password is stored only as the
            // SHA-256 hex from hash.
            signIn(tokens, phoneNumber, password, nickname)
        }

    suspend fun registerWithoutSms(phoneNumber: String, password: String, nickname: String = ""): Result<UserEntity> =
        runCatching {
            val tokens = call { userApiService.registerWithoutSms(RegisterWithoutSmsRequest(phoneNumber, password, nickname)) }
            signIn(tokens, phoneNumber, password, nickname)
        }

    suspend fun login(phoneNumber: String, password: String): Result<UserEntity> = runCatching {
        val tokens = call { userApiService.login(LoginRequest(phoneNumber, password)) }
        // Password login replaces the stored hash; the nickname is kept because null is passed.
        signIn(tokens, phoneNumber, password, null)
    }

    suspend fun loginWithSms(phoneNumber: String, smsCode: String): Result<UserEntity> = runCatching {
        val tokens = call { userApiService.smsLogin(SmsLoginRequest(phoneNumber, smsCode)) }
        // SMS login passes no password, so an existing user's hash stays and a new user gets none.
        signIn(tokens, phoneNumber, null, null)
    }

    /**
     * Google 登录后创建并登录用户：userId 为 Google ID 令牌，password 为邮箱。
     * 服务器核对令牌后签发令牌；本地用户以令牌中的 Google 账号 ID（sub）为键
     */
    suspend fun createUser(userId: String, password: String, nickname: String, avatarUrl: String): Result<UserEntity> =
        runCatching {
            // The token's second dot-separated part is read as Base64url JSON. A token without a
            // dot fails at the index, and the Result carries that exception.
            val claims = String(Base64.decode(userId.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            val googleId = JsonParser.parseString(claims).asJsonObject.get("sub").asString
            authTokenStore.saveTokens(call {
                userApiService.googleLogin(GoogleLoginRequest(googleId, password, nickname, avatarUrl, userId))
            })
            val now = System.currentTimeMillis()
            // Looked up before logoutAllUsers. The local user id is the Google account id, so
            // repeated Google logins update the same row.
            val existing = userDao.getUserById(googleId)
            userDao.logoutAllUsers()
            val user = (existing ?: newUser(googleId, null, null, nickname, now)).copy(
                nickname = nickname, avatar = avatarUrl, email = password, googleId = googleId,
                isLoggedIn = true, lastLoginTime = now
            )
            if (existing == null) userDao.insertUser(user) else userDao.updateUser(user)
            // The result of syncPurchaseStatus is not checked, because a failure stays inside its
            // Result. The user is then read again to pick up a changed premium flag.
            syncPurchaseStatus()
            userDao.getUserById(googleId) ?: user
        }

    suspend fun refreshToken(): Result<Unit> = runCatching {
        // Without a stored refresh token, the Result fails with 未登录 and no request is made.
        val refreshToken = authTokenStore.getRefreshToken() ?: throw IllegalStateException("未登录")
        authTokenStore.saveTokens(call { userApiService.refreshToken(RefreshTokenRequest(refreshToken)) })
    }

    suspend fun updateProfile(nickname: String, avatar: String): Result<Unit> = runCatching {
        val user = getCurrentUser() ?: throw IllegalStateException("未登录")
        // The server is updated first; if that fails, the local nickname and avatar stay
        // unchanged.
        authorized { userApiService.updateProfile(it, UpdateProfileRequest(nickname, avatar)) }
        userDao.updateNickname(user.userId, nickname)
        userDao.updateAvatar(user.userId, avatar)
    }

    /**
     * 服务器验证 Google Play 购买，通过后本地用户成为高级用户
     */
    suspend fun verifyPurchase(productId: String, purchaseToken: String, orderId: String?): Result<PurchaseVerificationResponse> =
        runCatching {
            val user = getCurrentUser() ?: throw IllegalStateException("请先登录")
            val response = authorized {
                userApiService.verifyPurchase(it, PurchaseVerificationRequest("google_play", productId, purchaseToken, orderId))
            }
            // A purchase the server rejects throws here, so nothing local changes.
            if (!response.isValid) throw IllegalStateException("购买验证失败: ${response.status}")
            // The expiry is parsed as an ISO-8601 instant into epoch milliseconds; a missing
            // expiry is stored as 0, and an unparsable one fails the Result.
            userDao.updateUser(
                user.copy(
                    isPremium = true,
                    subscriptionStatus = response.status,
                    paymentTime = System.currentTimeMillis(),
                    subscriptionExpiryTime = response.expiryTime?.let { java.time.Instant.parse(it).toEpochMilli() } ?: 0L
                )
            )
            response
        }

    /**
     * 按服务器记录同步本地高级用户状态
     */
    suspend fun syncPurchaseStatus(): Result<Boolean> = runCatching {
        val user = getCurrentUser() ?: throw IllegalStateException("未登录")
        val status = authorized { userApiService.getPurchaseStatus(it) }
        // Writes only when the flag differs, and returns the server's flag.
        if (status.isPremium != user.isPremium) userDao.updateUser(user.copy(isPremium = status.isPremium))
        status.isPremium
    }

    /**
     * 订阅信息：试用规则由 SubscriptionManager 决定
     */
    suspend fun getSubscription(): UserSubscription {
        val state = SubscriptionManager(context, this).getSubscriptionState()
        val user = getCurrentUser()
        // Premium takes precedence over an active trial. isTrialExpired below is true only when
        // neither holds, which matches TRIAL_EXPIRED.
        val status = when {
            state.isPremium -> "PREMIUM"
            state.isTrialActive -> "TRIAL_ACTIVE"
            else -> "TRIAL_EXPIRED"
        }
        return UserSubscription(
            isPremium = state.isPremium,
            subscriptionStatus = status,
            remainingTrialDays = state.remainingDays,
            isTrialExpired = !state.isPremium && !state.isTrialActive,
            paymentTime = user?.paymentTime ?: 0L,
            paymentAmount = user?.paymentAmount ?: 0
        )
    }

    /**
     * User rows remain; only their logged-in flag and the stored tokens are cleared.
     */
    suspend fun logout() {
        userDao.logoutAllUsers()
        authTokenStore.clearTokens()
    }

    private suspend fun signIn(tokens: TokenResponse, phoneNumber: String, password: String?, nickname: String?): UserEntity {
        authTokenStore.saveTokens(tokens)
        val now = System.currentTimeMillis()
        // Looked up before logoutAllUsers, so an existing account keeps its row and its data.
        val existing = userDao.getUserByPhone(phoneNumber)
        userDao.logoutAllUsers()
        // An existing user keeps its old hash when password is null, and its old nickname when
        // nickname is null or empty.
        val user = if (existing == null) {
            newUser(phoneNumber, phoneNumber, password, nickname ?: "", now)
        } else {
            existing.copy(
                isLoggedIn = true,
                lastLoginTime = now,
                passwordHash = password?.let { hash(it) } ?: existing.passwordHash,
                nickname = if (nickname.isNullOrEmpty()) existing.nickname else nickname
            )
        }
        if (existing == null) userDao.insertUser(user) else userDao.updateUser(user)
        syncPurchaseStatus()
        // Read back so the premium flag written by syncPurchaseStatus is returned; the built user
        // is the fallback.
        return userDao.getUserById(user.userId) ?: user
    }

    private fun newUser(userId: String, phoneNumber: String?, password: String?, nickname: String, now: Long) = UserEntity(
        userId, phoneNumber, password?.let { hash(it) }, nickname, "", true, now, now, null, false,
        false, now, null, 0L, 0, null, null, null, 0L
    )

    // 访问令牌过期时先刷新；服务器仍返回 401 时刷新后再试一次
    private suspend fun <T> authorized(request: suspend (String) -> Response<T>): T {
        // Without an access token, the call fails at once and no refresh is attempted.
        if (authTokenStore.getAccessToken() == null) throw IllegalStateException("未登录")
        if (authTokenStore.isAccessTokenExpired()) refreshToken().getOrThrow()
        var response = request("Bearer ${authTokenStore.getAccessToken()}")
        // Retries only once: a second 401 reaches body, which throws the server's message or 请求失败:
        // 401.
        if (response.code() == 401) {
            refreshToken().getOrThrow()
            response = request("Bearer ${authTokenStore.getAccessToken()}")
        }
        return body(response)
    }

    private suspend fun <T> call(request: suspend () -> Response<T>): T = body(request())

    @Suppress("UNCHECKED_CAST")
    private fun <T> body(response: Response<T>): T {
        if (!response.isSuccessful) {
            // The error body's message field is used when the body is JSON with that field; any
            // parse failure falls back to the status-code text.
            val message = response.errorBody()?.string()?.let {
                runCatching { JsonParser.parseString(it).asJsonObject.get("message").asString }.getOrNull()
            }
            throw IllegalStateException(message ?: "请求失败: ${response.code()}")
        }
        // A success with no body yields Unit, which suits Unit-typed calls such as sendSmsCode.
        return response.body() ?: Unit as T
    }

    /**
     * Each byte becomes two lowercase hex digits, so every hash is 64 characters long.
     */
    private fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
}
