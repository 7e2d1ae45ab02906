package app.ui.lambda

import android.content.Context
import android.os.Looper
import com.oblatia.app.MainActivity
import com.oblatia.app.ScreenTexts
import com.oblatia.app.gplay.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Case 25 (the settings' reset) after a finished onboarding: the app's next start opens onboarding again. */
    @Test
    fun onboardingResetBringsOnboardingBack() {
        val prefs = app.getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("is_first_launch", false).putBoolean("onboarding_completed", true).commit()
        var resetCalled = false

        ActionDispatcher(25, app, { resetCalled = true }).invoke()

        assertTrue(resetCalled && prefs.getBoolean("is_first_launch", false) && !prefs.getBoolean("onboarding_completed", true))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ScreenTexts.of(activity)
        assertTrue(texts.toString(), activity.getString(R.string.onboarding_first_setup) in texts)
    }
}
