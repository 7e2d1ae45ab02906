package com.oblatia.app.ui.viewmodel

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import app.ui.screens2.StatsScreen
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.gplay.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.oblatia.app.composeRoot
import com.oblatia.app.latestDialogView
import com.oblatia.app.allNodes
import com.oblatia.app.nodeText
import com.oblatia.app.clickLabel
import com.oblatia.app.saveScreenshot
import com.oblatia.app.unstickComposeDispatcher

/** The stats screen drawn from usage, sessions and a goal written through the DAOs for several days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class StatsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries().build()
    private lateinit var vm: StatsViewModel
    private lateinit var root: View

    private fun day(offset: Int): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, offset)
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)
    }

    @Before
    fun start() {
        unstickComposeDispatcher()
        runBlocking {
            db.appCategoryDao().insertCategories(listOf(
                AppCategoryEntity(id = 1, name = "学习", displayOrder = 0),
                AppCategoryEntity(id = 2, name = "娱乐", displayOrder = 1),
                AppCategoryEntity(id = 3, name = "总使用", displayOrder = 2)
            ))
            // Category minutes for today, yesterday and three days ago
            for ((date, cat, min) in listOf(Triple(day(0), 1, 30), Triple(day(0), 2, 90), Triple(day(-1), 1, 45), Triple(day(-3), 2, 20))) {
                db.summaryUsageDao().upsertUser(SummaryUsageUserEntity("${date}_$cat", date, cat, min * 60L, 0))
            }
            db.appInfoDao().insert(AppInfoEntity("a.book", "Book", "1.0", 1L, false, 1, 0L, 0L, true, false))
            db.appInfoDao().insert(AppInfoEntity("a.game", "Game", "1.0", 1L, false, 2, 0L, 0L, true, false))
            for ((pkg, date, sec) in listOf(Triple("a.book", day(0), 1800), Triple("a.game", day(0), 3600), Triple("a.game", day(-1), 1200))) {
                db.appSessionUserDao().insert(AppSessionUserEntity(0, if (pkg == "a.book") 1 else 2, pkg, date, 0, 0, sec, 0, 0))
            }
            // 学习's goal met yesterday (reward taken) and two days ago (not taken), missed three days ago (punishment done)
            db.goalRewardPunishmentUserDao().insertUserGoal(GoalRewardPunishmentUserEntity(1, 60, "分钟", 0, "薯片", 1, "包", "", "俯卧撑", 30, "个", "", 0))
            for ((offset, met, rewardDone, punishDone) in listOf(listOf(-1, 1, 1, 0), listOf(-2, 1, 0, 0), listOf(-3, 0, 0, 1))) {
                db.rewardPunishmentUserDao().insert(RewardPunishmentUserEntity("${day(offset)}_1", day(offset), 1, met, rewardDone, punishDone, 0, 0, 0))
            }
        }
        vm = StatsViewModel(
            db.appCategoryDao(), db.appInfoDao(), db.appSessionUserDao(), db.timerSessionUserDao(), db.dailyUsageDao(),
            db.summaryUsageDao(), db.rewardPunishmentUserDao(), db.goalRewardPunishmentUserDao(), appInfoRepository(db, context), context
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { StatsScreen(vm) }
        root = activity.window.decorView
        settle()
    }

    @After
    fun close() = db.close()

    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (::root.isInitialized) composeRoot(root)?.measureAndLayoutForTest()
        Thread.sleep(20)
    }

    private fun nodes(view: View): List<SemanticsNode> = allNodes(composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun text(node: SemanticsNode) = nodeText(node)
    private fun texts(view: View = root) = nodes(view).map(::text).filter { it.isNotEmpty() }

    private fun click(label: String, view: View = root) {
        clickLabel(nodes(view), label)
        settle()
    }

    /** Taps the chart with this description at a point given as fractions of its width and height. */
    private fun tap(description: String, fx: Float, fy: Float) {
        val node = nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        val view = root
        val b = node.boundsInWindow
        val x = b.left + b.width * fx
        val y = b.top + b.height * fy
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    private fun shot(name: String, view: View = root) = saveScreenshot(view, name)

    /** The [count] texts after [label], looking from the first [from] on. */
    private fun after(label: String, count: Int, from: String? = null): List<String> = texts().let { all ->
        val start = from?.let { all.indexOf(it) } ?: 0
        val at = all.subList(start, all.size).indexOf(label) + start
        all.subList(at + 1, at + 1 + count)
    }

    /** Clicks the [n]th (from 0) clickable whose child reads [label]. */
    private fun clickNth(label: String, n: Int) {
        nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> text(c) == label } }[n]
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun categoryMinutesRankingChangesAndLiveTotalForToday() {
        shot("stats_today")
        val shown = texts()
        // Usage card: sorted by minutes, the total being the sum of the other categories
        val usage = shown.filter { it.startsWith("📱 ") || it.startsWith("🎮 ") || it.startsWith("📚 ") }.take(3)
        assertEquals(listOf("📱 总使用", "🎮 娱乐", "📚 学习"), usage)
        assertEquals("120 分钟", after("📱 总使用", 1).single())
        // Ranking: Game 60, Book 30
        assertEquals(listOf("🎮 娱乐", "60 分钟", "2. Book", "📚 学习", "30 分钟"), after("1. Game", 5))
        // Change against yesterday: Book 0 -> 30, Game 20 -> 60
        assertTrue(shown.toString(), "+30 分钟（+100%）" in shown && "+40 分钟（+200%）" in shown)
        // Live total phone usage: 1.5 h of sessions today
        assertTrue(shown.toString(), context.getString(R.string.stats_total_usage, 1, 30) in shown)
    }

    @Test
    fun periodSelectionsReloadTheirSections() {
        click("昨日")
        assertEquals("45 分钟", after("📚 学习", 1).single())
        assertEquals("昨日", vm.firstSelection.value)
        // The ranking's own selector (second) leaves the usage card's period alone
        clickNth("总共", 1)
        assertEquals("总共" to "昨日", vm.secondSelection.value to vm.firstSelection.value)
        // The penalty list's selector (fifth): over all days 学习 missed its goal once and the punishment was done
        clickNth("总共", 2)
        assertEquals("总共", vm.fifthSelection.value)
        assertEquals(listOf("应完成惩罚：1 次", "已完成惩罚：1 次  俯卧撑 30个"), after("总共 · 学习", 2))
    }

    @Test
    fun weekChangeComparesDailyAveragesWithThePreviousWeek() {
        // Book: 70 min on last week's Monday (10 a day), 30 min today (30 / 7 = 4 a day)
        runBlocking { db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "a.book", vm.weekDates(1).first(), 0, 0, 4200, 0, 0)) }
        // The change card's selector holds the third "本周"
        clickNth("本周", 2)
        assertEquals("本周", vm.thirdSelection.value)
        assertEquals(listOf("10 → 4", "-6 分钟（-60%）"), after("📚 Book", 2))
    }

    @Test
    fun pieSliceOpensTheCategoryRewardPunishmentDialog() {
        // Slices from the top clockwise: 娱乐 90 min (three quarters), then 学习 30; the top-left quarter is 学习
        tap(context.getString(R.string.stats_category_share), 0.3f, 0.3f)
        assertEquals("学习", vm.sixthSelection.value)
        val dialog = latestDialogView()
        shot("stats_detail_dialog", dialog)
        val lines = texts(dialog)
        val yesterday = lines.subList(lines.indexOf("昨天 · 学习"), lines.indexOf("昨天 · 学习") + 5)
        assertEquals(listOf("昨天 · 学习", "可获得奖励：1 次", "已完成奖励：1 次  薯片 1包", "应完成惩罚：0 次", "已完成惩罚：0 次  俯卧撑 0个"), yesterday)
        val total = lines.subList(lines.indexOf("总共 · 学习"), lines.indexOf("总共 · 学习") + 5)
        assertEquals(listOf("总共 · 学习", "可获得奖励：2 次", "已完成奖励：1 次  薯片 1包", "应完成惩罚：1 次", "已完成惩罚：1 次  俯卧撑 30个"), total)
        click(context.getString(R.string.dialog_confirm), dialog)
        assertEquals("", vm.sixthSelection.value)
    }

    @Test
    fun rankingBarTapSelectsAnAppAndToggleSwitchesToCards() {
        tap(context.getString(R.string.stats_ranking_title), 0.25f, 0.9f)
        assertTrue(texts().toString(), "Game：60 分钟" in texts())
        click(context.getString(R.string.stats_card_view))
        assertTrue(vm.secondToggleState.value)
        assertTrue(context.getString(R.string.stats_list_view) in texts())
    }

    @Test
    fun goalCardShowsCompletionRatesAndItsInfoDialog() {
        // The goal card's selector holds the second "昨日" on the screen
        clickNth("昨日", 1)
        assertEquals("昨日", vm.fourthSelection.value)
        // Yesterday 学习's goal was met and its reward taken; 娱乐 has no goal, so no reward or punishment text
        val goalTitle = context.getString(R.string.stats_goal_title)
        assertEquals(listOf("奖励 100%", "惩罚 0%"), after("📚 学习", 2, goalTitle))
        assertEquals(listOf("奖励 —", "惩罚 —"), after("🎮 娱乐", 2, goalTitle))
        clickNth("i", 1)
        assertTrue(vm.firstToggleState.value)
        click(context.getString(R.string.dialog_confirm), latestDialogView())
        assertEquals(false, vm.firstToggleState.value)
    }
}
