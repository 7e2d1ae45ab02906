/*
 * Exercises LoginViewModel and PaymentViewModel against a ReplacementBackend reached through a
 * test UserRepository. It covers SMS login with phone and code checks, Google sign-in completed at
 * the server, the change from trial to premium after a Play purchase, and choosing a payment
 * method. setUp registers a phone account before every test, so the login tests log out first.
 * awaitUntil drives the main looper while the view models' coroutines and network calls finish.
 */
package com.oblatia.app.ui.viewmodel

import android.app.Application
import android.os.Looper
import app.backup.GoogleLoginManager
import app.session.UserRepository
import app.session.closeTestDatabase
import app.session.playPurchase
import app.session.testUserRepository
import app.stats.GoogleLoginResultLambda
import app.stats.GoogleSignInContinuation
import app.stats.LoginType
import app.stats.PaymentMethod
import app.stats.copy
import app.ui.screens2.LoginFieldBinding
import app.ui.screens2.LoginSendSmsAction
import app.ui.painter.LambdaDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.oblatia.app.gplay.R
import com.oblatia.app.manager.GooglePlayBillingManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementBackend
import signin.GoogleSignInStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginPaymentViewModelTest {
    private lateinit var backend: ReplacementBackend
    private lateinit var tokens: GoogleLoginManager
    private lateinit var repository: UserRepository
    private val app get() = RuntimeEnvironment.getApplication()
    private val phone = "13912345678"

    @Before
    fun setUp() {
        backend = ReplacementBackend.start(0)
        tokens = GoogleLoginManager(app)
        repository = testUserRepository(app, backend, tokens)
        // getOrThrow makes setUp fail at once if the registration is refused.
        runBlocking { repository.registerWithoutSms(phone, "secret1").getOrThrow() }
    }

    @After
    fun tearDown() {
        backend.stop()
        closeTestDatabase()
        // Sets the base-URL system property back to a fixed address once the backend has stopped.
        System.setProperty("oblatia.api.baseUrl", "http://127.0.0.1:9/api/")
    }

    /**
     * check throws "timed out" once 30 s have passed, so a stuck wait fails at the wait itself and
     * not at a later assertion.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun smsLoginChecksPhoneAndCode() {
        runBlocking { repository.logout() }
        val vm = LoginViewModel(app, repository, tokens)
        // This number fails the phone check, so the send is refused with the invalid-phone error.
        vm.uiState.value = vm.uiState.value.copy(phoneNumber = "12912345678", loginType = LoginType.SMS_CODE)
        LoginSendSmsAction(vm)()
        assertEquals(app.getString(R.string.error_invalid_phone), vm.uiState.value.phoneNumberError)

        vm.uiState.value = vm.uiState.value.copy(phoneNumber = phone, phoneError = null)
        LoginSendSmsAction(vm)()
        // A countdown of 60 shows that the send went through.
        awaitUntil { vm.uiState.value.countDown == 60 }
        // A three-digit code is rejected with the SMS-code error before any login call is made.
        LoginFieldBinding(vm, 0)("123")
        assertEquals(app.getString(R.string.error_invalid_sms_code), vm.uiState.value.smsCodeError)

        val code = backend.lastSmsCode(phone)
        // Picks a six-digit code that is sure to differ from the one the backend sent: 111111 if
        // the real code is 000000, otherwise 000000. The server then rejects the login.
        LoginFieldBinding(vm, 0)(if (code == "000000") "111111" else "000000")
        vm.login()
        awaitUntil { !vm.uiState.value.isLoading }
        assertFalse(vm.uiState.value.isLoginSuccess)
        assertTrue(vm.uiState.value.errorMessage!!.contains("wrong verification code"))

        LoginFieldBinding(vm, 0)(code)
        vm.login()
        awaitUntil { !vm.uiState.value.isLoading }
        assertTrue(vm.uiState.value.isLoginSuccess)
        // After the real code is entered, the repository's current user carries the registered
        // phone.
        assertEquals(phone, runBlocking { repository.getCurrentUser() }!!.phoneNumber)
    }

    @Test
    fun googleSignInLogsInAtTheServer() = runBlocking {
        repository.logout()
        val vm = LoginViewModel(app, repository, tokens)
        GoogleSignInContinuation(vm, false).run()
        // The message argument prints the whole state if no sign-in intent was set.
        assertNotNull(vm.uiState.value.toString(), vm.uiState.value.googleSignInIntent)

        // The stored user is expected below to carry this result's id and email.
        GoogleLoginResultLambda(vm, GoogleSignInStandIn.result("g-42", "ming@example.com", "小明", "https://example.com/a.png"))(this)
        val user = repository.getCurrentUser()!!
        assertEquals("g-42", user.googleId)
        assertEquals("ming@example.com", user.email)
        assertTrue(vm.uiState.value.isLoginSuccess)
        // The server issued tokens for this account: an authorized call goes through.
        assertTrue(repository.syncPurchaseStatus().isSuccess)
    }

    @Test
    fun paymentShowsTrialThenPremiumAfterPurchase() {
        val billing = GooglePlayBillingManager(app, repository)
        val vm = PaymentViewModel(repository, null, billing)
        vm.initialize()
        awaitUntil { vm.uiState.value.subscriptionInfo != null }
        val trial = vm.uiState.value.subscriptionInfo!!
        assertEquals("TRIAL_ACTIVE", trial.subscriptionStatus)
        assertEquals(30, trial.remainingTrialDays)
        assertFalse(trial.isPremium)

        // The backend records the purchase and returns its token. The OK result and the purchase
        // are then handed to onPurchasesUpdated, the billing manager's purchase callback.
        val token = backend.recordPlayPurchase(GooglePlayBillingManager.PRODUCT_ID, "GPA.1", null)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        billing.onPurchasesUpdated(ok, listOf(playPurchase(token, "GPA.1")))
        awaitUntil { vm.uiState.value.subscriptionInfo?.isPremium == true }
        assertTrue(vm.uiState.value.isPaymentSuccess)
        assertEquals("PREMIUM", vm.uiState.value.subscriptionInfo!!.subscriptionStatus)
    }

    @Test
    fun choosingAPaymentMethodClearsOnlyTheError() {
        val vm = PaymentViewModel(repository, null, GooglePlayBillingManager(app, repository))
        // _uiState is written directly to set an error alongside isLoading.
        vm._uiState.value = vm.uiState.value.copy(isLoading = true, errorMessage = "支付失败")
        LambdaDispatcher(vm, 15)(PaymentMethod.ALIPAY)
        assertEquals(PaymentMethod.ALIPAY, vm.uiState.value.selectedPaymentMethod)
        assertNull(vm.uiState.value.errorMessage)
        // Only the method and the error change. isLoading stays as it was set.
        assertTrue(vm.uiState.value.isLoading)
    }
}
