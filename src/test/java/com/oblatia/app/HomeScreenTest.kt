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
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppSessionUserEntity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.utils.DataMigrationHelper
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config

// A tall screen, so that the whole home list (its entries below the charts too) is composed at once.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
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
        waitUntil { ScreenTexts.of(activity).let { start in it && home !in it } }
        assertTrue(ScreenTexts.of(activity).toString(), start in ScreenTexts.of(activity) && home !in ScreenTexts.of(activity))
    }

    // Home lists today's categories with their minutes from daily_usage_user; tapping a category selects it and a
    // period chip switches the period.
    @Test
    fun homeShowsTodaysCategoryMinutesAndSwitchesCategoryAndPeriod() {
        val activity = launchWithUsage()
        val study = "学习 " + activity.getString(R.string.main_minutes, 10)
        waitFor(activity, study)
        val texts = ScreenTexts.of(activity)
        // 总使用 sums every category
        assertTrue(texts.toString(), "娱乐 " + activity.getString(R.string.main_minutes, 20) in texts &&
            "总使用 " + activity.getString(R.string.main_minutes, 30) in texts)
        waitUntil { selected(activity, "总使用 " + activity.getString(R.string.main_minutes, 30)) }

        click(activity.window.decorView, study)
        waitUntil { selected(activity, study) }
        assertTrue(selected(activity, study) && selected(activity, "日"))
        click(activity.window.decorView, "周")
        waitUntil { selected(activity, "周") }
        assertTrue(selected(activity, "周") && !selected(activity, "日"))
    }

    // The refresh button reloads today's minutes from the database.
    @Test
    fun refreshReloadsTheMinutesFromTheDatabase() {
        val activity = launchWithUsage()
        waitFor(activity, "学习 " + activity.getString(R.string.main_minutes, 10))
        usage(3, 11, 1800)
        click(activity.window.decorView, activity.getString(R.string.main_refresh))
        val study = "学习 " + activity.getString(R.string.main_minutes, 40)
        waitFor(activity, study)
        assertTrue(ScreenTexts.of(activity).toString(), study in ScreenTexts.of(activity))
    }

    private fun launchWithUsage(): MainActivity {
        closeTestDatabase()
        unstickComposeDispatcher()
        RuntimeEnvironment.getApplication().getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("is_first_launch", false).commit()
        // The app's default categories: 2 娱乐, 3 学习
        usage(2, 9, 1200)
        usage(3, 10, 600)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    // An app session of today, as the usage collection records it, summed into daily_usage_user by the app's helper.
    private fun usage(categoryId: Int, hour: Int, seconds: Int) = runBlocking {
        val today = HomeViewModel.todayDate()
        val start = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(today)!!.time + hour * 3_600_000L
        val db = OffTimeDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
        db.appSessionUserDao().insert(AppSessionUserEntity(0, categoryId, "app.$categoryId", today, start, start + seconds * 1000L, seconds, 0, 0L))
        DataMigrationHelper(db.appCategoryDao(), db.dailyUsageDao(), db.appSessionUserDao(), db.timerSessionUserDao(), db.summaryUsageDao())
            .migrateToday()
    }

    private fun selected(activity: MainActivity, text: String): Boolean {
        fun find(node: SemanticsNode): Boolean? {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) {
                node.config.getOrNull(SemanticsProperties.Selected)?.let { return it }
            }
            return node.children.firstNotNullOfOrNull(::find)
        }
        fun walk(view: View): Boolean? {
            if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))?.let { return it }
            return null
        }
        return walk(activity.window.decorView) == true
    }

    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
