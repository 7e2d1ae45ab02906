package app.session

import android.app.Application
import app.backup.GoogleLoginManager
import app.backup.SubscriptionManager
import app.backup.SubscriptionStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.oblatia.app.data.dao.UserDao
import com.oblatia.app.data.entity.UserEntity
import com.oblatia.app.data.network.UserApiService
import com.oblatia.app.manager.GooglePlayBillingManager
import http.OkHttpClient
import http.OkHttpClientBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {
    private lateinit var backend: ReplacementBackend
    private lateinit var tokens: GoogleLoginManager
    private lateinit var repository: UserRepository
    private val context get() = RuntimeEnvironment.getApplication()

    /** user_accounts in memory (the Room implementation is not in the build yet). */
    private class MemoryUserDao : UserDao {
        val users = MutableStateFlow<Map<String, UserEntity>>(emptyMap())
        override suspend fun insertUser(user: UserEntity) { users.value = users.value + (user.userId to user) }
        override suspend fun updateUser(user: UserEntity) { users.value = users.value + (user.userId to user) }
        override suspend fun deleteUser(user: UserEntity) { users.value = users.value - user.userId }
        override suspend fun getUserById(userId: String) = users.value[userId]
        override suspend fun getUserByPhone(phoneNumber: String) = users.value.values.firstOrNull { it.phoneNumber == phoneNumber }
        override suspend fun getLoggedInUser() = users.value.values.firstOrNull { it.isLoggedIn }
        override fun observeLoggedInUser(): Flow<UserEntity?> = users.map { m -> m.values.firstOrNull { it.isLoggedIn } }
        override suspend fun updateLoginStatus(userId: String, isLoggedIn: Boolean, lastLoginTime: Long) {
            users.value[userId]?.let { updateUser(it.copy(isLoggedIn = isLoggedIn, lastLoginTime = lastLoginTime)) }
        }
        override suspend fun logoutAllUsers() { users.value = users.value.mapValues { it.value.copy(isLoggedIn = false) } }
        override suspend fun updatePassword(userId: String, passwordHash: String) {
            users.value[userId]?.let { updateUser(it.copy(passwordHash = passwordHash)) }
        }
        override suspend fun updateNickname(userId: String, nickname: String) {
            users.value[userId]?.let { updateUser(it.copy(nickname = nickname)) }
        }
        override suspend fun updateAvatar(userId: String, avatar: String) {
            users.value[userId]?.let { updateUser(it.copy(avatar = avatar)) }
        }
        override suspend fun updateDataSyncEnabled(userId: String, enabled: Boolean) {
            users.value[userId]?.let { updateUser(it.copy(isDataSyncEnabled = enabled)) }
        }
    }

    @Before
    fun setUp() {
        backend = ReplacementBackend.start(0)
        System.setProperty("oblatia.api.baseUrl", backend.baseUrl())
        // As DependencyProvider ids 12-15 build it
        val logging = HttpLoggingInterceptor().apply { level = 4 }
        val builder = OkHttpClientBuilder().apply { interceptors.add(logging) }
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("oblatia.api.baseUrl", "http://203.0.113.35:8080/api/"))
            .client(OkHttpClient(builder))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserApiService::class.java)
        tokens = GoogleLoginManager(context)
        repository = UserRepository(MemoryUserDao(), api, context, tokens)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("oblatia.api.baseUrl")
    }

    @Test
    fun registerLoginSmsLoginAndRefresh() = runBlocking {
        val phone = "13912345678"
        repository.sendSmsCode(phone, "register").getOrThrow()
        val user = repository.register(phone, "secret1", backend.lastSmsCode(phone), "小明").getOrThrow()
        assertTrue(user.isLoggedIn)
        assertEquals("小明", repository.getCurrentUser()?.nickname)

        repository.logout()
        assertEquals(null, repository.getCurrentUser())
        assertTrue(repository.login(phone, "wrong").exceptionOrNull()!!.message!!.contains("wrong phone number or password"))
        assertEquals(phone, repository.login(phone, "secret1").getOrThrow().phoneNumber)

        repository.logout()
        repository.sendSmsCode(phone, "login").getOrThrow()
        val code = backend.lastSmsCode(phone)
        val wrong = if (code == "000000") "111111" else "000000"
        assertTrue(repository.loginWithSms(phone, wrong).exceptionOrNull()!!.message!!.contains("wrong verification code"))
        assertTrue(repository.loginWithSms(phone, code).getOrThrow().isLoggedIn)

        val oldRefresh = tokens.getRefreshToken()
        repository.refreshToken().getOrThrow()
        assertNotEquals(oldRefresh, tokens.getRefreshToken())
        // The server rotates refresh tokens: the old one is refused.
        tokens.saveTokens(com.oblatia.app.data.network.TokenResponse("x", oldRefresh!!, 0))
        assertTrue(repository.refreshToken().isFailure)
    }

    @Test
    fun trialRuleHoldsAndEnds() = runBlocking {
        val manager = SubscriptionManager(context, repository)
        assertEquals(SubscriptionStatus.TRIAL_ACTIVE, manager.getSubscriptionStatus())
        assertEquals(30, manager.getSubscriptionState().remainingDays)
        assertTrue(manager.hasAccess())

        val thirtyOneDaysAgo = System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000
        context.getSharedPreferences("subscription_prefs", 0).edit().putLong("app_install_time", thirtyOneDaysAgo).commit()
        assertEquals(SubscriptionStatus.TRIAL_EXPIRED, manager.getSubscriptionStatus())
        assertEquals(0, manager.getSubscriptionState().remainingDays)
        assertFalse(manager.hasAccess())
        assertTrue(repository.getSubscription().isTrialExpired)
    }

    @Test
    fun purchaseVerifiedByServerMakesUserPremium() = runBlocking {
        val phone = "13800000000"
        repository.registerWithoutSms(phone, "secret1").getOrThrow()
        val billing = GooglePlayBillingManager(context, repository)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

        // A token Google Play never issued is refused by the server.
        billing.onPurchasesUpdated(ok, listOf(purchase("forged-token", "GPA.0")))
        assertTrue(withTimeout(5000) { billing.purchaseResult.filterNotNull().first() }.isFailure)
        assertFalse(repository.getCurrentUser()!!.isPremium)

        val token = backend.recordPlayPurchase(GooglePlayBillingManager.PRODUCT_ID, "GPA.1", null)
        billing.onPurchasesUpdated(ok, listOf(purchase(token, "GPA.1")))
        assertTrue(withTimeout(5000) { billing.purchaseResult.filterNotNull().first { it.isSuccess } }.isSuccess)
        assertTrue(repository.getCurrentUser()!!.isPremium)
        assertEquals(SubscriptionStatus.PREMIUM, SubscriptionManager(context, repository).getSubscriptionStatus())
    }

    private fun purchase(token: String, orderId: String) = Purchase(
        """{"orderId":"$orderId","packageName":"com.oblatia.app.gplay","productId":"${GooglePlayBillingManager.PRODUCT_ID}",""" +
            """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"$token","acknowledged":false}""",
        ""
    )
}
