package com.oblatia.app.ui.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.backup.GoogleLoginManager
import app.session.UserRepository
import app.session.closeTestDatabase
import app.session.testUserRepository
import app.stats.copy
import com.oblatia.app.manager.GooglePlayBillingManager
import com.oblatia.app.ui.screens.LoginScreen
import com.oblatia.app.ui.screens.PaymentScreen
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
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
     * Compose's main-thread dispatcher is one object for the whole test JVM. When an earlier test ends with a
     * dispatch scheduled, Robolectric's looper reset drops the posted message and the dispatcher's
     * "scheduled" flags stay set, so no later effect ever runs. Clear its stale queue and flags.
     */
    private fun unstickComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
        (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }

    private fun render(name: String, until: () -> Boolean, content: @Composable () -> Unit): ComponentActivity {
        unstickComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        val end = System.currentTimeMillis() + 30000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!until() && System.currentTimeMillis() < end)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return activity
    }

    @Test
    fun paymentScreenInitialisesAndShowsTheTrial() {
        val vm = PaymentViewModel(repository, null, GooglePlayBillingManager(app, repository))
        render("payment", { vm.uiState.value.subscriptionInfo != null }) { PaymentScreen(onBack = {}, viewModel = vm) }
        assertEquals(30, vm.uiState.value.subscriptionInfo!!.remainingTrialDays)
    }

    @Test
    fun loginScreenLaunchesThePendingGoogleSignInOnce() {
        val vm = LoginViewModel(app, repository, tokens)
        val signIn = tokens.getSignInIntent()
        vm.uiState.value = vm.uiState.value.copy(googleSignInIntent = signIn)
        val activity = render("login", { vm.uiState.value.googleSignInIntent == null }) {
            LoginScreen(onBack = {}, onLoginSuccess = {}, viewModel = vm)
        }
        assertNull(vm.uiState.value.googleSignInIntent)
        assertEquals(signIn.component, shadowOf(activity).nextStartedActivityForResult.intent.component)
    }
}
