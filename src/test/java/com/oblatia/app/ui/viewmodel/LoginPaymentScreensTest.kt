/*
 * Renders PaymentScreen and LoginScreen in a Robolectric activity with native graphics and saves a
 * screenshot of each. The screens use a UserRepository wired to a ReplacementBackend that is
 * started before every test. render pumps the main looper until a view-model condition holds, and
 * each test then asserts on the view model and on the activity's shadow. After every test the
 * backend is stopped and the test database is closed.
 */
package com.oblatia.app.ui.viewmodel

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.backup.GoogleLoginManager
import app.session.UserRepository
import app.session.closeTestDatabase
import app.session.testUserRepository
import app.stats.copy
import com.oblatia.app.manager.GooglePlayBillingManager
import com.oblatia.app.ui.screens.LoginScreen
import com.oblatia.app.ui.screens.PaymentScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ReplacementBackend
import com.oblatia.app.saveScreenshot
import com.oblatia.app.unstickComposeDispatcher

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginPaymentScreensTest {
    private lateinit var backend: ReplacementBackend
    private lateinit var tokens: GoogleLoginManager
    private lateinit var repository: UserRepository
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = ReplacementBackend.start(0)
        tokens = GoogleLoginManager(app)
        repository = testUserRepository(app, backend, tokens)
    }

    @After
    fun tearDown() {
        backend.stop()
        closeTestDatabase()
    }

    /**
     * Polls in 10 ms steps for up to 30 s. On timeout it still takes the screenshot and returns,
     * leaving the assertions to fail.
     */
    private fun render(name: String, until: () -> Boolean, content: @Composable () -> Unit): ComponentActivity {
        unstickComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        val end = System.currentTimeMillis() + 30000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!until() && System.currentTimeMillis() < end)
        saveScreenshot(activity.window.decorView, name)
        return activity
    }

    @Test
    fun paymentScreenInitialisesAndShowsTheTrial() {
        val vm = PaymentViewModel(repository, null, GooglePlayBillingManager(app, repository))
        render("payment", { vm.uiState.value.subscriptionInfo != null }) { PaymentScreen(onBack = {}, onLogin = {}, viewModel = vm) }
        // The subscription info loaded when the screen is first composed reports 30 remaining
        // trial days.
        assertEquals(30, vm.uiState.value.subscriptionInfo!!.remainingTrialDays)
    }

    @Test
    fun loginScreenLaunchesThePendingGoogleSignInOnce() {
        val vm = LoginViewModel(app, repository, tokens)
        val signIn = tokens.getSignInIntent()
        // A pending sign-in intent is placed in the state before composition, so the screen finds
        // it on its first pass.
        vm.uiState.value = vm.uiState.value.copy(googleSignInIntent = signIn)
        val activity = render("login", { vm.uiState.value.googleSignInIntent == null }) {
            LoginScreen(onBack = {}, onLoginSuccess = {}, viewModel = vm)
        }
        assertNull(vm.uiState.value.googleSignInIntent)
        // The screen clears the pending intent after launching it, which ends the wait above. The
        // intent started for a result must target the same component as the one handed in.
        assertEquals(signIn.component, shadowOf(activity).nextStartedActivityForResult.intent.component)
    }
}
