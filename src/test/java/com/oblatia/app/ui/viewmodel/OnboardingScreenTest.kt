/*
 * Renders OnboardingScreen over an OnboardingViewModel whose DAOs come from fake, then steps
 * through the welcome, app-list and completed screens and saves a screenshot of each. Finally it
 * taps the completion button, found by its pixel colour. The test checks that the tap runs
 * onFinish and that the first-launch preferences change only then.
 */
package com.oblatia.app.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.session.AppInfoRepository
import app.session.AppSettingsRepository
import app.session.GoalRewardPunishmentRepository
import app.session.UserRepository
import app.ui.screens2.OnboardingScreen
import auth.AuthTokenStore
import com.oblatia.app.service.AppInfoService
import com.oblatia.app.utils.AppCategoryUtils
import com.oblatia.app.utils.FirstLaunchManager
import java.io.File
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun shot(view: View, name: String): Bitmap {
        // ARGB_8888 keeps exact pixel colours, which the button search compares against.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Creates the folder if it is missing and writes a lossless PNG named after the step. The
        // bitmap is returned so the caller can check pixels.
        File("target/screenshots").mkdirs()
        File("target/screenshots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart make a tap. Idling the looper afterwards
        // lets the click handler run before the caller asserts.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun stepsRenderAndFinishingStoresCompletion() {
        val categoryDao = fake<com.oblatia.app.data.dao.AppCategoryDao>()
        val vm = OnboardingViewModel(context,
            AppInfoRepository(fake(), categoryDao, fake(), fake(), fake(), AppInfoService(context, AppCategoryUtils(categoryDao)),
                AppSettingsRepository(fake()), AppCategoryUtils(categoryDao)),
            UserRepository(fake("observeLoggedInUser" to { flowOf(null) }), fake(), context, AuthTokenStore(context)),
            GoalRewardPunishmentRepository(fake(), fake(), categoryDao))
        var finished = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OnboardingScreen(onFinish = { finished = true }, onBack = {}, viewModel = vm) }
        settle()
        val root = activity.window.decorView
        shot(root, "onboarding_welcome")

        vm.nextStep()
        settle()
        shot(root, "onboarding_app_list")

        // Sets the step directly, skipping the permission and setup steps.
        vm.mutableStep.value = OnboardingStep.COMPLETED
        settle()
        val completedShot = shot(root, "onboarding_completed")
        val prefs = FirstLaunchManager(context).prefs
        // Before the tap the first-launch flag is still unset or true, read with true as the
        // default.
        assertTrue(prefs.getBoolean("is_first_launch", true))
        // 点击完成页的“开始使用”按钮：页面中线上第一个主色（按钮底色）的像素
        val buttonY = (completedShot.height / 4 until completedShot.height).first { completedShot.getPixel(completedShot.width / 2, it) == 0xFF6750A4.toInt() }
        // Taps 8 px below the button's top edge. first throws if no pixel of that colour lies
        // below a quarter of the height.
        tap(root, root.width / 2f, buttonY + 8f)
        assertTrue(finished)
        // Finishing stores onboarding_completed and clears is_first_launch.
        assertTrue(prefs.getBoolean("onboarding_completed", false))
        assertFalse(prefs.getBoolean("is_first_launch", true))
    }
}
