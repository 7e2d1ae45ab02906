package com.oblatia.app

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.session.closeTestDatabase
import com.oblatia.app.gplay.R
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    // After the first launch the app opens on the home screen, whose offline timer entry opens the offline timer.
    @Test
    fun laterLaunchOpensHomeAndOfflineTimer() {
        // An earlier test in this JVM may leave the database singleton open on its own (finished) application.
        closeTestDatabase()
        unstickComposeDispatcher()
        RuntimeEnvironment.getApplication().getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("is_first_launch", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.getString(R.string.home_today_stats)
        waitFor(activity, home)
        assertTrue(ScreenTexts.of(activity).toString(), home in ScreenTexts.of(activity))

        click(activity.window.decorView, activity.getString(R.string.main_offline_timer))
        val start = activity.getString(R.string.back)
        waitFor(activity, start)
        assertTrue(ScreenTexts.of(activity).toString(), start in ScreenTexts.of(activity) && home !in ScreenTexts.of(activity))
    }

    @After
    fun tearDown() = closeTestDatabase()

    // As in LoginPaymentScreensTest: an earlier test in this JVM may leave Compose's shared main dispatcher stuck.
    private fun unstickComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
        (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }

    private fun waitFor(activity: MainActivity, text: String) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text in ScreenTexts.of(activity)) return
            Thread.sleep(100)
        }
    }

    private fun click(view: View, text: String) {
        fun walk(node: SemanticsNode): Boolean {
            val onClick = node.config.getOrNull(SemanticsActions.OnClick)
            if (onClick != null && node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) {
                onClick.action?.invoke()
                return true
            }
            return node.children.any(::walk)
        }
        if (view is ViewRootForTest && walk(view.semanticsOwner.unmergedRootSemanticsNode)) return
        if (view is ViewGroup) for (i in 0 until view.childCount) click(view.getChildAt(i), text)
    }
}
