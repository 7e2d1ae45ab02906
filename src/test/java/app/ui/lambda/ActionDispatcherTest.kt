/*
 * Runs two ActionDispatcher cases and checks their effects: case 25 clears the onboarding flags
 * and calls the given callback, after which a newly built MainActivity shows the onboarding
 * first-setup text; case 17 deletes an app entry through DebugAppsViewModel, and the test polls
 * the database until the row is gone. The database singleton is closed after each test.
 */
package app.ui.lambda

import android.content.Context
import android.os.Looper
import app.session.closeTestDatabase
import com.oblatia.app.MainActivity
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import com.oblatia.app.ScreenTexts
import com.oblatia.app.gplay.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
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
        // The state of a user who has finished onboarding, written synchronously so the dispatcher
        // sees it.
        prefs.edit().putBoolean("is_first_launch", false).putBoolean("onboarding_completed", true).commit()
        var resetCalled = false

        ActionDispatcher(25, app, { resetCalled = true }).invoke()

        assertTrue(resetCalled && prefs.getBoolean("is_first_launch", false) && !prefs.getBoolean("onboarding_completed", true))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains pending main-thread work so the started activity has drawn its first screen.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ScreenTexts.of(activity)
        // The text list is the failure message, to show what was drawn instead.
        assertTrue(texts.toString(), activity.getString(R.string.onboarding_first_setup) in texts)
    }

    /** Case 17 (the debug apps list's delete): the launched task removes the app from the database. */
    @Test
    fun debugAppsDeleteRemovesTheApp() {
        val db = OffTimeDatabase.Companion.getDatabase(app)
        val entry = AppInfoEntity("com.example.notes", "Notes", "1.0", 1L, false, 1, 0L, 0L)
        runBlocking { db.appInfoDao().insert(entry) }
        val viewModel = DebugAppsViewModel(db.appInfoDao(), db.appSessionUserDao(), db.appCategoryDao(), db.dailyUsageDao(), app)

        ActionDispatcher(17, viewModel, entry).invoke()

        var stored: AppInfoEntity? = entry
        // The delete finishes off the calling thread, so the test idles the main looper and
        // rereads up to 50 times, 100 ms apart, giving about 5 seconds.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            stored = runBlocking { db.appInfoDao().findByPackageName("com.example.notes") }
            if (stored == null) break
            Thread.sleep(100)
        }
        assertNull(stored)
    }

    @After
    fun tearDown() = closeTestDatabase()
}
