/*
 * Launches MainActivity and checks that entries reached by a tap lead to their screens and that
 * back returns. Each test starts from home, or from the debug center opened from home. It taps
 * items by their shown text and polls ScreenTexts, while moving the main looper's clock forward.
 * The real-time stats test writes sessions through the app's DAO while the screen is open and
 * waits for them to show, first after 刷新 and then on the auto-refresh alone.
 */
package com.oblatia.app

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.session.closeTestDatabase
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.debug.debugEntries
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screens reached by a tap from the app's start: stats and categories from home, the debug center's tools. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // every home entry composed
class EntriesFromStartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the string is resolved on each use.
     */
    private val home get() = app.getString(R.string.home_today_stats)

    @Before
    fun setUp() {
        unstickComposeDispatcher()
        skipFirstLaunch(app)
    }

    @After
    fun tearDown() = closeTestDatabase()

    @Test
    fun statsOpensFromHomeAndBackReturns() {
        val activity = start()
        tap(activity, app.getString(R.string.stats_usage_title))
        // Requires both conditions: the stats heading is present and home's heading is gone, which
        // proves the screen actually changed.
        waitFor(activity) { texts -> texts.any { it.startsWith("今日手机总使用") } && home !in texts }
        tap(activity, app.getString(R.string.back))
        waitFor(activity) { home in it }
    }

    @Test
    fun categoriesOpensFromHomeAndBackReturns() {
        val activity = start()
        tap(activity, app.getString(R.string.categories_title))
        waitFor(activity) { app.getString(R.string.excluded_apps_title) in it && home !in it }
        // Goes back through the system back dispatcher, not a button on the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(activity) { home in it }
    }

    // The debug center's overview counts its tools and groups.
    @Test
    fun debugCenterOverviewShowsItsCounts() {
        val activity = openDebugCenter()
        // Tools are summed over every group's list and groups are the map's entries: for example,
        // groups of 3 and 4 tools give tools = 7 and 2 groups.
        val tools = debugEntries().values.sumOf { it.size }
        val overview = app.getString(R.string.debug_data_table_overview_desc, tools, debugEntries().size)
        // Makes sure the formatted text really contains the count, so waiting for it does check
        // the number.
        assertTrue(overview, overview.contains("$tools"))
        waitFor(activity) { overview in it }
    }

    // Each summary sub-screen opens from the debug center by its title; back returns there.
    @Test
    fun summarySubScreensOpenFromTheDebugCenter() {
        val activity = openDebugCenter()
        for ((entry, title) in listOf(
            "日使用汇总" to "日使用汇总表调试", "周使用汇总" to "周使用汇总表调试", "月使用汇总" to "月使用汇总表调试",
            "日奖罚记录" to "日奖罚记录表调试", "周奖罚汇总" to "周奖罚汇总表调试", "月奖罚汇总" to "月奖罚汇总表调试",
        )) {
            tap(activity, entry)
            // Matches by suffix, so the heading passes even with text before the title.
            waitFor(activity) { texts -> texts.any { it.endsWith(title) } }
            activity.onBackPressedDispatcher.onBackPressed()
            // The next iteration taps from the debug center, so the entry must be visible again
            // first.
            waitFor(activity) { entry in it }
        }
    }

    // 实时统计 lists today's sessions per app; 刷新 and the auto-refresh switch reload them; 返回 returns.
    @Test
    fun realTimeStatsShowsTodayAndRefreshes() {
        val sessions = OffTimeDatabase.Companion.getDatabase(app).appSessionUserDao()
        // Dates are written as yyyy-MM-dd in the default locale to match the session's date field.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Each call inserts one session for pkg dated today with the given seconds; the other
        // fields stay fixed.
        fun session(pkg: String, seconds: Int) = runBlocking { sessions.insert(AppSessionUserEntity(0, 1, pkg, today, 1000, 2000, seconds, 0, 0)) }
        session("a.notes", 90)
        val activity = openDebugCenter()
        tap(activity, "实时统计")
        // 90 s shows as 1 分 30 秒; likewise 60 s gives 1 分 0 秒 and 120 s gives 2 分 0 秒 below.
        waitFor(activity) { "a.notes  1 分 30 秒" in it }
        session("b.game", 60)
        tap(activity, "刷新")
        waitFor(activity) { "b.game  1 分 0 秒" in it }
        // The only clickable node with a toggle state is the auto-refresh switch.
        clickWhere(activity) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        session("c.book", 120)
        // No refresh tap here: only the switch, plus waitFor moving the clock on, brings c.book
        // in.
        waitFor(activity) { "c.book  2 分 0 秒" in it }
        tap(activity, app.getString(R.string.back))
        waitFor(activity) { "数据表概览" in it }
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity) { home in it }
        return activity
    }

    private fun openDebugCenter(): MainActivity {
        val activity = start()
        tap(activity, app.getString(R.string.main_debug))
        waitFor(activity) { "数据表概览" in it }
        return activity
    }

    private fun tap(activity: MainActivity, text: String) {
        clickShowing(activity.window.decorView, text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickWhere(activity: MainActivity, match: (SemanticsNode) -> Boolean) {
        // Takes the first clickable node that matches; first throws if there is none.
        semanticsNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Runs the main looper (the clock moving on, so the auto refresh's delay passes) until [done] holds for the texts.
    private fun waitFor(activity: MainActivity, done: (List<String>) -> Boolean) {
        // Up to 300 rounds: each advances the looper clock by 100 ms, up to 30 s of clock, and
        // sleeps 50 ms so that background threads can run.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done(ScreenTexts.of(activity))) return
            Thread.sleep(50)
        }
        // Checks once more and fails, with the screen's texts as the message.
        assertTrue(ScreenTexts.of(activity).toString(), done(ScreenTexts.of(activity)))
    }
}
