/*
 * Drives UserRepository end to end against a ReplacementBackend started fresh for each test, with
 * a GoogleLoginManager holding the tokens the repository saves and reads. The tests cover password
 * and SMS login, refresh-token rotation, the automatic refresh of an expired or refused access
 * token, the 30-day trial kept by SubscriptionManager in shared preferences, and Play purchases
 * the backend refuses. setUp builds the backend before the repository because the repository's
 * base URL is taken from it, and tearDown stops the backend, closes the database and points the
 * URL property elsewhere.
 */
package app.session

import android.app.Activity
import android.app.Application
import app.backup.GoogleLoginManager
import app.backup.SubscriptionManager
import app.backup.SubscriptionStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.oblatia.app.manager.GooglePlayBillingManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ReplacementBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {
    private lateinit var backend: ReplacementBackend
    /**
     * Serves as the repository's AuthTokenStore, so the tests read and overwrite the very tokens
     * the repository uses.
     */
    private lateinit var tokens: GoogleLoginManager
    private lateinit var repository: UserRepository
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = ReplacementBackend.start(0)
        tokens = GoogleLoginManager(context)
        repository = testUserRepository(context, backend, tokens)
    }

    @After
    fun tearDown() {
        backend.stop()
        closeTestDatabase()
        // Moves the property off the stopped backend, so a later read of it no longer yields this
        // backend's address.
        System.setProperty("oblatia.api.baseUrl", "http://127.0.0.1:9/api/")
    }

    @Test
    fun registerLoginSmsLoginAndRefresh() = runBlocking {
        val phone = "13912345678"
        repository.sendSmsCode(phone, "register").getOrThrow()
        // The code comes from what the backend recorded for this phone, not from a real SMS.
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
        // Picks a code sure to differ from the real one: a real 000000 gives 111111, anything else
        // gives 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        assertTrue(repository.loginWithSms(phone, wrong).exceptionOrNull()!!.message!!.contains("wrong verification code"))
        assertTrue(repository.loginWithSms(phone, code).getOrThrow().isLoggedIn)

        // Kept so it can be replayed after the refresh has replaced it.
        val oldRefresh = tokens.getRefreshToken()
        repository.refreshToken().getOrThrow()
        assertNotEquals(oldRefresh, tokens.getRefreshToken())
        // The server rotates refresh tokens: the old one is refused.
        tokens.saveTokens(com.oblatia.app.data.network.TokenResponse("x", oldRefresh!!, 0))
        assertTrue(repository.refreshToken().isFailure)
    }

    @Test
    fun authorizedCallsRefreshAnExpiredOrRefusedAccessToken() = runBlocking {
        repository.registerWithoutSms("13712345678", "secret1").getOrThrow()
        val refresh = tokens.getRefreshToken()!!
        // Expired by the stored time: refreshed before the call
        tokens.saveTokens(com.oblatia.app.data.network.TokenResponse(tokens.getAccessToken()!!, refresh, 0))
        assertTrue(repository.syncPurchaseStatus().isSuccess)
        assertNotEquals(refresh, tokens.getRefreshToken())
        // Refused by the server (401): refreshed and sent again
        val second = tokens.getRefreshToken()!!
        // The 3600 keeps the token fresh by time, so only the server's refusal of the forged value
        // can trigger the refresh.
        tokens.saveTokens(com.oblatia.app.data.network.TokenResponse("forged", second, 3600))
        assertTrue(repository.syncPurchaseStatus().isSuccess)
        assertNotEquals(second, tokens.getRefreshToken())
    }

    @Test
    fun trialRuleHoldsAndEnds() = runBlocking {
        val manager = SubscriptionManager(context, repository)
        assertEquals(SubscriptionStatus.TRIAL_ACTIVE, manager.getSubscriptionStatus())
        assertEquals(30, manager.getSubscriptionState().remainingDays)
        assertTrue(manager.hasAccess())

        // 31L keeps the product in Long: 31 × 86,400,000 = 2,678,400,000 ms, past the Int maximum
        // of 2,147,483,647.
        val thirtyOneDaysAgo = System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000
        // commit writes synchronously, so the next status read sees the backdated install time.
        context.getSharedPreferences("subscription_prefs", 0).edit().putLong("app_install_time", thirtyOneDaysAgo).commit()
        assertEquals(SubscriptionStatus.TRIAL_EXPIRED, manager.getSubscriptionStatus())
        assertEquals(0, manager.getSubscriptionState().remainingDays)
        assertFalse(manager.hasAccess())
        assertTrue(repository.getSubscription().isTrialExpired)
    }

    @Test
    fun unpaidUnlessGooglePlayRecordedThePurchase() = runBlocking {
        repository.registerWithoutSms("13800000000", "secret1").getOrThrow()
        val billing = GooglePlayBillingManager(context, repository)
        billing.initialize()
        // No Play Store here: the flow can't start, nothing is bought.
        billing.launchPurchaseFlow(Robolectric.buildActivity(Activity::class.java).get())
        // purchaseResult already holds a failure when launchPurchaseFlow returns, before any
        // purchase callback.
        assertTrue(billing.purchaseResult.value!!.isFailure)

        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Feeds the listener directly, as Play would, with a token the backend never recorded.
        billing.onPurchasesUpdated(ok, listOf(playPurchase("forged-token", "GPA.0")))
        // Verification completes asynchronously, so the test waits up to 30 seconds for a result
        // whose message mentions invalid, skipping nulls and other results.
        assertTrue(withTimeout(30000) { billing.purchaseResult.filterNotNull().first { it.exceptionOrNull()?.message?.contains("invalid") == true } }.isFailure)

        // A purchase Play recorded, but whose time has run out, is not valid either.
        val expired = backend.recordPlayPurchase(GooglePlayBillingManager.PRODUCT_ID, "GPA.2", System.currentTimeMillis() - 1000)
        assertEquals("购买验证失败: expired", repository.verifyPurchase(GooglePlayBillingManager.PRODUCT_ID, expired, "GPA.2").exceptionOrNull()?.message)
        // Neither refused purchase made the user premium, and the trial is still what grants
        // access.
        assertFalse(repository.getCurrentUser()!!.isPremium)
        assertEquals(SubscriptionStatus.TRIAL_ACTIVE, SubscriptionManager(context, repository).getSubscriptionStatus())
    }
}
