/*
 * Drives sign-up, login and payment through MainActivity against a ReplacementBackend that the
 * companion starts once for the whole class. Each test launches the activity, acts on it by
 * finding shown texts and labelled fields, and waits until expected texts appear. The current user
 * is read from SettingsViewModel's repository, and purchases are handed straight to the
 * application's payment manager. Order matters: the backend address property must be set before
 * the application builds its client, and each test closes the test database afterwards.
 */
package com.oblatia.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.ApplicationComponent
import app.di.DependencyProvider
import app.session.closeTestDatabase
import app.session.playPurchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.oblatia.app.gplay.R
import com.oblatia.app.manager.GooglePlayBillingManager
import com.oblatia.app.ui.viewmodel.SettingsViewModel
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import retrofit2.Retrofit
import server.ReplacementBackend
import signin.GoogleSignInStandIn

/** Login and payment from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // every home entry composed
class AccountFromStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    /**
     * The getter runs a blocking repository query on every read, so each use sees the current
     * account, and null after a logout.
     */
    private val user get() = runBlocking { settings().userRepository.getCurrentUser() }

    @Before
    fun start() {
        // Both calls run before launch() builds the activity, so that launch starts from this
        // prepared state.
        unstickComposeDispatcher()
        skipFirstLaunch(app)
    }

    // The app's start on home, or (trial ended: installed 31 days ago) on the payment page
    private fun launch(trialEnded: Boolean = false) {
        if (trialEnded) app.getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE).edit()
            .putLong("app_install_time", System.currentTimeMillis() - 31L * 24 * 3600 * 1000).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An ended trial starts on the payment page, so the text waited for there is the expired
        // notice rather than home's heading.
        waitFor(app.getString(if (trialEnded) R.string.payment_trial_expired else R.string.home_today_stats))
    }

    @After
    fun tearDown() = closeTestDatabase()

    companion object {
        private lateinit var backend: ReplacementBackend

        // The app builds its client when the application is created, before @Before: the server's address must be set first.
        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = ReplacementBackend.start(0)
            // baseUrl() is only known after start, and this property must be set before any test's
            // application is created.
            System.setProperty("oblatia.api.baseUrl", backend.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopBackend() {
            backend.stop()
            // Once the backend is stopped, the property no longer names its address for whatever
            // runs next in this JVM.
            System.setProperty("oblatia.api.baseUrl", "http://127.0.0.1:9/api/")
        }
    }

    @Test
    fun registerLogOutAndLogInWithPasswordAndSmsCode() {
        launch()
        val phone = "13912345678"
        openLogin()
        click(app.getString(R.string.login_to_register))
        setText(R.string.login_phone_number, phone)
        setText(R.string.login_password, "secret1")
        setText(R.string.login_confirm_password, "secret1")
        setText(R.string.login_nickname_optional, "小明")
        click(app.getString(R.string.register_button))
        waitFor(app.getString(R.string.home_today_stats))
        assertEquals("小明", user?.nickname)

        logOut()
        openLogin()
        setText(R.string.login_phone_number, phone)
        setText(R.string.login_password, "secret1")
        click(app.getString(R.string.login_button))
        waitFor(app.getString(R.string.home_today_stats))
        assertEquals(phone, user?.phoneNumber)

        logOut()
        openLogin()
        click(app.getString(R.string.login_sms_tab))
        setText(R.string.login_phone_number, "12912345678")
        click(app.getString(R.string.login_send_code))
        // No wait is needed here, because click() has already settled the looper after the
        // rejected send.
        assertTrue(app.getString(R.string.error_invalid_phone) in ScreenTexts.of(activity))
        setText(R.string.login_phone_number, phone)
        click(app.getString(R.string.login_send_code))
        // The countdown text only appears once the code request is accepted, so the backend has
        // recorded a code by the next line.
        waitFor(app.getString(R.string.login_countdown, 60))
        val code = backend.lastSmsCode(phone)
        // Picks whichever of the two codes differs from the real one, so the first attempt is
        // always wrong.
        setText(R.string.login_verification_code, if (code == "000000") "111111" else "000000")
        click(app.getString(R.string.login_button))
        waitFor { texts -> texts.any { it.contains("wrong verification code") } }
        // The wrong code must leave no user logged in.
        assertTrue(user == null)
        setText(R.string.login_verification_code, code)
        click(app.getString(R.string.login_button))
        waitFor(app.getString(R.string.home_today_stats))
        assertEquals(phone, user?.phoneNumber)
    }

    @Test
    fun paymentShowsTheTrialAndAPurchaseMakesTheAccountPremium() {
        launch()
        // The account is registered directly through the repository, without the SMS step, so a
        // user exists before the purchase.
        runBlocking { settings().userRepository.registerWithoutSms("13812345678", "secret1", "小明").getOrThrow() }
        click(app.getString(R.string.main_payment))
        // A fresh install, with no install time written, shows 30 trial days left.
        waitFor(app.getString(R.string.payment_trial_days_left, 30))
        purchase("GPA.1")
        waitFor(app.getString(R.string.home_today_stats))
        assertTrue(user!!.isPremium)
        click(app.getString(R.string.main_payment))
        waitFor(app.getString(R.string.payment_premium_active))
        assertTrue(app.getString(R.string.payment_premium_active) in ScreenTexts.of(activity))
    }

    // A trial that ended puts the app on the payment page at its start; a purchase there goes on to home, which stays.
    @Test
    fun aPurchaseOnTheStartsPaymentPageGoesOnToHome() {
        launch(trialEnded = true)
        runBlocking { settings().userRepository.registerWithoutSms("13712345678", "secret1", "小明").getOrThrow() }
        purchase("GPA.2")
        waitFor(app.getString(R.string.home_today_stats))
        // Settling after home appears checks that home stays, instead of being replaced by the
        // payment page again.
        settle()
        assertTrue(ScreenTexts.of(activity).toString(), app.getString(R.string.home_today_stats) in ScreenTexts.of(activity))
    }

    // Without a login the purchase is refused; the payment page leads to login, which comes back to pay (not home)
    // and no longer asks to log in.
    @Test
    fun anEndedTrialWithoutLoginLogsInFromThePaymentPageAndBuys() {
        launch(trialEnded = true)
        purchase("GPA.3")
        // The purchase is refused for lack of a login, and this prompt is the visible sign of
        // that.
        waitFor("请先登录")
        openLogin()
        click(app.getString(R.string.login_to_register))
        setText(R.string.login_phone_number, "13612345678")
        setText(R.string.login_password, "secret1")
        setText(R.string.login_confirm_password, "secret1")
        click(app.getString(R.string.register_button))
        // Waits for both conditions together: back on the payment page, and the login prompt gone.
        waitFor { app.getString(R.string.payment_trial_expired) in it && "请先登录" !in it }
        purchase("GPA.4")
        waitFor(app.getString(R.string.home_today_stats))
        assertTrue(user!!.isPremium)
    }

    // A Google sign-in after a failed one leaves the login page for home, as a password login does.
    @Test
    fun googleSignInLeavesTheLoginPage() {
        launch()
        openLogin()
        click(app.getString(R.string.login_with_google))
        // An Intent with no sign-in result makes the first attempt fail.
        answerGoogleSignIn(Intent())
        waitFor { texts -> texts.any { it.startsWith("Google登录失败") } }
        click(app.getString(R.string.login_with_google))
        answerGoogleSignIn(GoogleSignInStandIn.result("g-42", "ming@example.com", "小明", "https://example.com/a.png"))
        waitFor(app.getString(R.string.home_today_stats))
        assertEquals("g-42", user?.googleId)
    }

    // Without a set address the client the app builds reaches the server it names over HTTPS.
    @Test
    fun theNamedServerIsReachedOverHttps() {
        launch()
        System.clearProperty("oblatia.api.baseUrl")
        try {
            // The Hilt-generated component is reached through the application so that the client
            // can be built the same way the app builds it.
            val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
            // The provider is built after the property was cleared, so it uses the address the app
            // names itself.
            assertTrue(DependencyProvider<Retrofit>(component, 13).get().baseUrl().isHttps)
        } finally {
            // The address is restored in finally, so that tearDown and any later test still reach
            // the backend even if the assertion fails.
            System.setProperty("oblatia.api.baseUrl", backend.baseUrl())
        }
    }

    // The sign-in page's answer to the intent the login page launched
    private fun answerGoogleSignIn(data: Intent) {
        var started: ShadowActivity.IntentForResult? = null
        // Polls until the login page has launched its sign-in intent; each read of
        // nextStartedActivityForResult takes the next recorded start.
        ScreenTexts.waitUntil(activity) { started = shadowOf(activity).nextStartedActivityForResult; started != null }
        // The reply goes to the exact intent that was started, which is how the activity matches
        // the result to its request.
        shadowOf(activity).receiveResult(started!!.intent, Activity.RESULT_OK, data)
        settle()
    }

    // The purchase as Play Billing reports it; only the test makes one.
    private fun purchase(orderId: String) {
        // The backend records the purchase first and returns the token, so the server can confirm
        // the token the app later sends.
        val token = backend.recordPlayPurchase(GooglePlayBillingManager.PRODUCT_ID, orderId, null)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        (app as OffTimeApplication).paymentManager.onPurchasesUpdated(ok, listOf(playPurchase(token, orderId)))
    }

    private fun settings() = ViewModelProvider(activity)[SettingsViewModel::class.java]

    // What the settings screen's logout button calls
    private fun logOut() {
        settings().logout()
        // Tries up to 100 settle rounds of about 200 ms each and returns as soon as the user is
        // null; if that never happens, it just falls through without failing.
        for (i in 0 until 100) { settle(); if (user == null) return }
    }

    private fun openLogin() {
        click(app.getString(R.string.account_login_register))
        waitFor(app.getString(R.string.login_with_google))
    }

    /**
     * Ten rounds of idling the main looper plus 20 ms sleeps, at least 200 ms in all, let
     * background work finish and post its results before the next step.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun waitFor(text: String) = waitFor { text in it }

    private fun waitFor(done: (List<String>) -> Boolean) {
        // On timeout the error message lists every text on screen, to show where the flow stopped.
        if (!ScreenTexts.waitUntil(activity, done)) throw AssertionError(ScreenTexts.of(activity).toString())
    }

    private fun click(text: String) {
        clickShowing(activity.window.decorView, text)
        settle()
    }

    // The text field labelled [label]
    private fun setText(label: Int, value: String) {
        // The label is a string resource, resolved to text here because fields are found by their
        // shown label.
        setTextOf(activity.window.decorView, app.getString(label), value)
        settle()
    }
}
