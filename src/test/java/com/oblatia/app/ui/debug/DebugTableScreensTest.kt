/*
 * Robolectric tests for the remaining debug screens. Each seeds the in-memory database or a
 * platform shadow, then calls render to show a screen in a new activity. It then drives the screen
 * through an action lambda or a semantics click, and polls with waitFor until the expected text
 * appears. render must run first, because waitFor, click and shot all read the lateinit activity
 * it sets. shot draws the decor view into a bitmap and writes it as a PNG under target/.
 */
package com.oblatia.app.ui.debug

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.robolectric.annotation.GraphicsMode
import android.os.Process
import org.robolectric.shadows.ShadowDialog
import com.oblatia.app.semanticsNodes
import com.oblatia.app.latestDialogView
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import android.os.Looper
import android.view.View
import org.robolectric.shadows.ShadowUsageStatsManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.room.Room
import app.session.AppSessionRepository
import app.session.AppSettingsRepository
import app.ui.debug.DebugActionHandler
import app.ui.debug.DebugScalingFactorScreen
import app.ui.debug.DebugSettingsActionLambda
import app.ui.debug.SummaryTablesAction
import com.oblatia.app.ScreenTexts
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.DailyUsageUserEntity
import com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel
import com.oblatia.app.ui.viewmodel.DebugSettingsViewModel
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import com.oblatia.app.utils.AppCategoryUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.oblatia.app.clickByChildText
import com.oblatia.app.unstickComposeDispatcher

/** The debug table screens (sessions, settings, summary tables, usage, scaling factor) drawn from data in the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugTableScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Set by render; any helper called before render throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: ComponentActivity

    @After
    fun close() = db.close()

    private fun render(content: @Composable () -> Unit) {
        unstickComposeDispatcher()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
    }

    /** Writes the screen to target/debug-<name>.png */
    private fun shot(name: String) {
        val view = activity.window.decorView
        // Sized from the decor view's laid-out width and height; createBitmap throws if either is
        // still zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // outputStream throws FileNotFoundException when the target directory does not exist.
        File("target/debug-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs the main looper until the screen shows [text] (at most 20 s) and returns the screen's texts. */
    private fun waitFor(text: String, poke: () -> Unit = {}): List<String> = ScreenTexts.waitForPart(activity, text, 20000, poke)

    @Test
    fun sessionsScreenHidesExcludedAppsUntilRawDataIsChosen() = runBlocking {
        // An app row flagged isExcluded, whose session below is left out of the merged view.
        db.appInfoDao().insert(AppInfoEntity("x.hidden", "Hidden", "1", 1, false, 1, 0, 0, isExcluded = true))
        db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "a.b", "2026-12-15", 1000, 61000, 125, 0, 0))
        // Two sessions on the same day: 125 seconds for a.b and 60 seconds for x.hidden.
        db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "x.hidden", "2026-12-15", 2000, 62000, 60, 0, 0))
        val repository = AppSessionRepository(
            db.appSessionDefaultDao(), db.appSessionUserDao(), db.appCategoryDao(), db.appInfoDao(), AppCategoryUtils(db.appCategoryDao()), context
        )
        val vm = DebugSessionsViewModel(context, db.appSessionUserDao(), db.appCategoryDao(), db.appInfoDao(), repository)
        render { DebugSessionsScreen({}, vm) }
        // Merged data hides x.hidden, leaving 1 session whose 125 seconds read as 2分5秒.
        val merged = waitFor("总会话数: 1")
        assertTrue(merged.containsAll(listOf("合并数据", "总时长: 2分5秒", "📅 2026-12-15", "1 个会话")))

        // This switches the screen to 原始数据, after which both sessions and both apps are counted.
        DebugActionHandler(vm, 1)()
        val raw = waitFor("总会话数: 2")
        assertTrue(raw.containsAll(listOf("原始数据", "涉及应用: 2 个", "2 个会话")))
        shot("sessions")
    }

    @Test
    fun summaryRebuildFillsTheOverview() = runBlocking {
        db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 1, name = "学习", displayOrder = 0)))
        // Category 1 sessions on two days, 1200 and 600 seconds, from which the rebuild derives
        // summaries.
        db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "a.b", "2026-12-14", 0, 0, 1200, 0, 0))
        db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "a.b", "2026-12-15", 0, 0, 600, 0, 0))
        val vm = DebugSummaryTablesViewModel(
            context, db.summaryUsageDao(), db.rewardPunishmentWeekUserDao(), db.rewardPunishmentMonthUserDao(),
            db.rewardPunishmentUserDao(), db.appCategoryDao(), db.appSessionUserDao(), db.timerSessionUserDao()
        )
        render { DebugSummaryTablesScreen({}, vm) }
        // The overview starts with no daily summaries, before the rebuild is triggered.
        waitFor("📅 日汇总: 0")

        // The rebuild button reloads the lists once its aggregation is done, with no refresh
        SummaryTablesAction(vm, 3)()
        val expected = listOf("📅 日汇总: 2", "📊 周汇总: 1", "📈 月汇总: 1", "2026-12-15")
        // Each expected text is waited for in turn, since the counts and the date can appear on
        // different frames. A final read then checks that all of them are present together.
        expected.forEach { waitFor(it) }
        val texts = waitFor(expected[0])
        assertTrue(texts.toString(), texts.containsAll(expected))
        shot("summary-tables")
    }

    @Test
    fun settingsScreenShowsTheDefaultCategoryTheTestButtonSets() = runBlocking {
        // The only category has id 3, so no category 1 exists at first.
        db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 3, name = "娱乐", displayOrder = 0)))
        val vm = DebugSettingsViewModel(AppSettingsRepository(db.appSettingsDao()), db.appCategoryDao())
        render { DebugSettingsScreen({}, vm) }
        // The default id starts at 1 and shows (-), because no category has that id.
        waitFor("defaultCategoryId: 1 (-)")

        // "测试设置默认分类": the first category becomes the default
        DebugSettingsActionLambda(vm, 1)()
        // Category 3, the only one, becomes the default, and its row is marked 默认.
        val texts = waitFor("defaultCategoryId: 3 (娱乐)")
        assertTrue(texts.containsAll(listOf("表名: app_settings", "3. 娱乐", "默认")))
        shot("settings")

        // "测试切换奖罚开关": a category without a stored switch counts as on, so the first press turns it off
        DebugSettingsActionLambda(vm, 2)()
        // Toggling writes a JSON map from category id to switch state; {"3":false} shows that the
        // first press turned category 3 off.
        waitFor("{\"3\":false}")
        // runBlocking returns its block's last value, and waitFor returns a list; ending with Unit
        // keeps the test method returning Unit, as JUnit requires.
        Unit
    }

    @Test
    fun usageScreenSumsTheRecentRecordsPerDay() = runBlocking {
        db.dailyUsageDao().insertUsage(DailyUsageUserEntity("a", "2026-12-14", 1, 9, 0, 1800, 0))
        db.dailyUsageDao().insertUsage(DailyUsageUserEntity("b", "2026-12-15", 1, 10, 0, 1200, 0))
        // 1800 + 1200 + 600 seconds give 60 minutes over 2 days. Only row c has 1 in its fifth
        // field, which matches 线下活动: 1 条.
        db.dailyUsageDao().insertUsage(DailyUsageUserEntity("c", "2026-12-15", 2, 11, 1, 600, 0))
        val vm = DebugUsageViewModel(db.dailyUsageDao(), db.appCategoryDao(), db.summaryUsageDao())
        render { DebugUsageScreen({}, vm) }
        val texts = waitFor("总记录数: 3")
        // 2026-12-15 holds 2 records and 2026-12-14 holds 1, giving the per-day counts 2 条记录 and 1
        // 条记录.
        assertTrue(texts.containsAll(listOf("覆盖天数: 2 天", "总时长: 60 分钟", "线下活动: 1 条", "2 条记录", "1 条记录")))
        shot("usage")
    }

    @Test
    fun usageScreenDiagnosisComparesSummariesWithDailyUsage() = runBlocking {
        db.dailyUsageDao().insertUsage(DailyUsageUserEntity("a", "2026-12-15", 1, 9, 0, 1200, 0))
        db.dailyUsageDao().insertUsage(DailyUsageUserEntity("b", "2026-12-15", 2, 10, 0, 600, 0))
        // Category 1's summary equals its daily usage of 1200 seconds, so its line is marked ✅.
        db.summaryUsageDao().upsertUser(SummaryUsageUserEntity("s1", "2026-12-15", 1, 1200, 0))
        // Category 2's summary of 300 seconds against 600 seconds of daily usage gives the ❌ line.
        db.summaryUsageDao().upsertUser(SummaryUsageUserEntity("s2", "2026-12-15", 2, 300, 0))
        val vm = DebugUsageViewModel(db.dailyUsageDao(), db.appCategoryDao(), db.summaryUsageDao())
        render { DebugUsageScreen({}, vm) }
        waitFor("总记录数: 2")

        // The top bar's first icon (LambdaWrapper 9): the result opens in the diagnosis dialog
        semanticsNodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("诊断总使用数据") == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        var lines = emptyList<String>()
        // Up to 200 rounds about 50 ms apart, which is roughly 10 seconds, reading the newest
        // dialog until category 2's line appears.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            lines = ShadowDialog.getLatestDialog()?.let { ScreenTexts.ofView(latestDialogView()) }.orEmpty()
            if (lines.any { it.contains("#2") }) break
            Thread.sleep(50)
        }
        val result = lines.joinToString("\n")
        assertTrue(result, result.contains("✅ 2026-12-15 #1: summary 1200s / daily 1200s"))
        assertTrue(result, result.contains("❌ 2026-12-15 #2: summary 300s / daily 600s"))
    }

    private fun click(view: View, text: String) = clickByChildText(view, text)

    @Test
    fun usageDetailDialogConfirmClosesTheDetail() {
        val vm = DebugUsageViewModel(db.dailyUsageDao(), db.appCategoryDao(), db.summaryUsageDao())
        vm.mutableDetail.i("2026-12-15")
        render { DebugUsageScreen({}, vm) }
        // The dialog has its own window, reached through latestDialogView, so the test idles a
        // fixed ten times instead of waiting on the activity's texts.
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle() }
        // The dialog's confirm button is ComposeLambdaDispatcher kind 12.
        click(com.oblatia.app.latestDialogView(), "确定")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Confirming must clear the detail back to null.
        org.junit.Assert.assertNull(vm.mutableDetail.value)
    }

    @Test
    fun dataCollectionScreenListsTheLast30MinutesOfEvents() {
        // Grants the usage-stats app op through the shadow, so the screen reports the permission
        // as 已授予.
        shadowOf(context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        val usageStats = shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val now = System.currentTimeMillis()
        fun event(pkg: String, time: Long) = usageStats.addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass("$pkg.Main").setTimeStamp(time)
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build()
        )
        // 40 minutes old, outside the 30-minute window, so this event must not be listed.
        event("com.example.old", now - 40 * 60 * 1000L)
        // 5 minutes old, inside the window. It is the event the screen reports under 🔍
        // Chrome事件已检测到.
        event("com.android.chrome", now - 5 * 60 * 1000L)
        render { DebugDataCollectionScreen({}) }
        waitFor("使用情况访问权限: 已授予")

        click(activity.window.decorView, "获取最近30分钟事件")
        val texts = waitFor("🔍 Chrome事件已检测到")
        assertTrue(texts.toString(), "com.android.chrome" in texts && texts.none { it.contains("com.example.old") })
        shot("data-collection")
    }

    @Test
    fun pieChartTestScreenDrawsTheChosenChart() {
        render { DebugPieChartTestScreen({}) }
        waitFor("基本饼图")

        // Choosing 环形 must replace the basic chart, so 基本饼图 disappears and the ring chart's 学习
        // 120分钟 label shows.
        click(activity.window.decorView, "环形")
        val texts = waitFor("环形饼图")
        assertTrue(texts.toString(), "基本饼图" !in texts && texts.any { it.contains("学习 120分钟") })
        shot("pie-chart-test")
    }

    @Test
    fun scalingFactorScreenShowsTheScreenMetrics() {
        render { DebugScalingFactorScreen({}) }
        val texts = waitFor("=== 缩放因子 ===")
        shot("scaling-factor")
        // The 411×891 dp window from the class qualifiers has a diagonal of √(411² + 891²) =
        // √962802 ≈ 981.2 dp, which is the value this line must show.
        assertTrue(texts.toString(), texts.any { it.startsWith("中屏低密度(411×891dp, 981.2dp对角线, 缩放1.049)") })
    }
}
