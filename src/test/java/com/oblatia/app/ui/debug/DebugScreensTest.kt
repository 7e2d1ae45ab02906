/*
 * Robolectric tests that seed an in-memory Room database through its DAOs, build each debug
 * screen's view model on it, and run the view model's load task when the test needs data ready
 * before drawing. They then render the Compose screen in a fresh ComponentActivity and check the
 * texts it shows. render drives each check: it resets the Compose dispatcher, sets the content,
 * and polls through settle until a predicate over the screen's texts holds. It then saves a
 * screenshot and returns the activity and texts, which click uses to press a node found by its
 * label in the semantics trees under the decor view.
 */
package com.oblatia.app.ui.debug

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import app.debug.coroutines.CategoryRefreshTask
import app.debug.coroutines.DebugAppsLoader
import app.debug.coroutines.DebugConsistencyRefresh
import app.debug.coroutines.RewardsRefreshTask
import app.debug.coroutines.TimerSessionsRefreshTask
import app.ui.debug.initializeData
import com.oblatia.app.ui.debug.viewmodel.DebugAppsClearCoroutine
import tasks.DebugGoalsLaunchTask
import app.ui.screens.DebugAppsScreen
import com.oblatia.app.ScreenTexts
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.DailyUsageUserEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.TimerSessionUserEntity
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugCategoriesViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugDiagnosisViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugRewardsViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel
import com.oblatia.app.ui.viewmodel.appInfoRepository
import debugdata.DataInitUiState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.oblatia.app.saveScreenshot
import com.oblatia.app.unstickComposeDispatcher

/** Each debug screen (A-J) opens with data written through the DAOs and shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugScreensTest {
    /**
     * Robolectric's application, used both to build the database and by the view models and
     * repository that take a context.
     */
    private val context = RuntimeEnvironment.getApplication()
    // Own executors: a query left running when one test ends must not hold up the next test's queries.
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries()
        .setQueryExecutor(java.util.concurrent.Executors.newCachedThreadPool()).build()
    /**
     * The current day in yyyy-MM-dd form. Rows are stored under it, and the consistency test waits
     * for "学习 ($today)", so the screen must print dates in this same pattern.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /**
     * JUnit makes a new instance, and so a new in-memory database, for each test; this releases it
     * after the test.
     */
    @After
    fun close() = db.close()


    /**
     * Polls until [until] accepts the screen's texts or 20 seconds pass. It returns the last texts
     * read either way and never throws on timeout, so callers assert on the result themselves.
     */
    private fun settle(activity: ComponentActivity, until: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 20000
        var texts: List<String>
        do {
            // Advancing the paused main looper by 20 ms runs posted main-thread work and Compose
            // frames. The short real sleep gives the query executor's threads time to deliver
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(5)
            // Reread every round, so the predicate always sees the latest frame's texts.
            texts = ScreenTexts.of(activity)
        } while (!until(texts) && System.currentTimeMillis() < end)
        return texts
    }

    /** Shows [content], waits until [until] holds for the screen's texts, saves a screenshot and returns the texts. */
    private fun render(name: String, until: (List<String>) -> Boolean, content: @Composable () -> Unit): Pair<ComponentActivity, List<String>> {
        unstickComposeDispatcher()
        // setup() takes the activity through create, start and resume, so the content set next is
        // attached to a visible window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        val texts = settle(activity, until)
        // The screenshot is taken whether or not settle's predicate was met, so it shows whatever
        // state was reached.
        saveScreenshot(activity.window.decorView, name)
        return activity to texts
    }

    /** Clicks the nearest clickable node holding [text] (as text or content description). */
    private fun click(activity: ComponentActivity, text: String) {
        // A node matches when it or any descendant has [text] as an exact Text entry or as an
        // element of its content description list. Searching descendants lets a clickable row
        // match through the label inside it.
        fun hasText(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true || node.children.any(::hasText)
        // Searches depth-first, children before the node itself, so the deepest clickable match
        // wins over a clickable ancestor that also matches through hasText.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find) ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && hasText(it) }
        // Collects the unmerged semantics root of every Compose root view in the hierarchy under
        // [view], descending through each ViewGroup child.
        fun roots(view: View): List<SemanticsNode> =
            (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        // firstNotNullOf throws NoSuchElementException when no root holds a match, so a missing
        // label fails the test here.
        val node = roots(activity.window.decorView).firstNotNullOf(::find)
        // Invokes the click lambda directly rather than dispatching a touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Inserts categories with ids 1, 2, 3 and so on, in argument order, with a 0-based display
     * order; only the first is locked. For example, categories("总使用", "学习", "娱乐") gives ids 1 to 3
     * with only id 1 locked, which the categories test reads as 锁定分类: 1 and 可编辑分类: 2.
     */
    private fun categories(vararg names: String) = runBlocking {
        db.appCategoryDao().insertCategories(names.mapIndexed { i, n -> AppCategoryEntity(id = i + 1, name = n, displayOrder = i, isLocked = i == 0) })
    }

    /**
     * All fields but the category, condition type and reward text are fixed. In the goals test,
     * condition types 0 and 1 land in the ≤ and ≥ completion counts, and an empty reward is not
     * counted under 有奖励设置.
     */
    private fun goal(catId: Int, conditionType: Int, reward: String) =
        GoalRewardPunishmentUserEntity(catId, 60, "分钟", conditionType, reward, 1, "次", "分钟", "跑步", 1, "次", "分钟", 0L)

    @Test
    fun debugCenterListsTheToolsAndOpensOneByItsRoute() {
        // Captures the route handed to onNavigate, so the click can be checked without any
        // navigation setup.
        var opened: String? = null
        val (activity, texts) = render("debug_main", { it.containsAll(listOf("数据表", "数据一致性", "线下活动")) }) { DebugMainScreen(onBack = {}, onNavigate = { opened = it }) }
        // The same condition as the wait, so if the 20-second wait ran out, the failure message
        // lists what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("数据表", "数据一致性", "线下活动")))
        click(activity, "数据一致性")
        // Pressing 数据一致性 must pass exactly this route string to onNavigate.
        assertEquals("debug_data_consistency", opened)
    }

    @Test
    fun appsScreenListsTheAppTableAndTheClearButtonEmptiesIt() {
        // Two app rows, so the screen totals 2 and splits them into one 真实应用 and one 虚拟应用.
        runBlocking {
            db.appInfoDao().insert(AppInfoEntity("com.video", "视频", "1.0", 1L, false, 2, 0L, 0L))
            db.appInfoDao().insert(AppInfoEntity("com.oblatia.offline.run", "跑步", "1.0", 1L, false, 3, 0L, 0L))
        }
        val vm = DebugAppsViewModel(db.appInfoDao(), db.appSessionUserDao(), db.appCategoryDao(), db.dailyUsageDao(), context)
        // Runs the loader to completion inside runBlocking's scope, so the view model's list is
        // filled before the screen is first drawn.
        runBlocking { DebugAppsLoader(vm)(this) }
        val (_, texts) = render("debug_apps", { "总应用数：2" in it }) { DebugAppsScreen(onBack = {}, viewModel = vm) }
        assertTrue(texts.toString(), texts.containsAll(listOf("真实应用：1", "虚拟应用：1")))
        // the error-coloured button (DebugAppsActions 3)
        runBlocking { DebugAppsClearCoroutine(vm)(this) }
        // Both the view model's list and the table itself must be empty after the clear.
        assertEquals(emptyList<Any>(), vm.apps.value)
        assertEquals(emptyList<AppInfoEntity>(), runBlocking { db.appInfoDao().getAll() })
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun appsScreenRowDeleteRemovesThatAppsRecord() {
        // A single row, so the one 删除 icon on screen belongs to com.video.
        runBlocking { db.appInfoDao().insert(AppInfoEntity("com.video", "视频", "1.0", 1L, false, 2, 0L, 0L)) }
        val vm = DebugAppsViewModel(db.appInfoDao(), db.appSessionUserDao(), db.appCategoryDao(), db.dailyUsageDao(), context)
        runBlocking { DebugAppsLoader(vm)(this) }
        val (activity, _) = render("debug_apps_row", { "com.video" in it }) { DebugAppsScreen(onBack = {}, viewModel = vm) }
        // the row's delete icon: AppItem with ActionDispatcher 17 (appItemsLambda)
        click(activity, "删除")
        // The deletion shows on screen only after later looper passes, so polling continues until
        // the package name is gone.
        val texts = settle(activity) { "com.video" !in it }
        assertTrue(texts.toString(), "com.video" !in texts)
        // The row must be removed from the table as well, not only from the list on screen.
        assertEquals(emptyList<AppInfoEntity>(), runBlocking { db.appInfoDao().getAll() })
    }

    @Test
    fun categoriesScreenCountsTheCategoryTable() {
        // Three categories, with the first locked, give the counts the test expects: 3 in total, 1
        // locked, 2 editable. The second is listed as "2. 学习".
        categories("总使用", "学习", "娱乐")
        val vm = DebugCategoriesViewModel(db.appCategoryDao())
        runBlocking { CategoryRefreshTask(vm) }
        val (_, texts) = render("debug_categories", { it.containsAll(listOf("总分类数: 3", "2. 学习")) }) { DebugCategoriesScreen(onBack = {}, viewModel = vm) }
        assertTrue(texts.toString(), texts.containsAll(listOf("锁定分类: 1", "可编辑分类: 2", "3 个分类", "2. 学习")))
    }

    @Test
    fun dataInitFillsTheCategoriesAndGoalsAndLogsIt() {
        // The constructor starts a status refresh of its own; the loop below waits for its first
        // log entry before initialization runs.
        val vm = DebugDataInitViewModel(appInfoRepository(db, context))
        // let the status refresh the constructor starts finish first
        while ((vm.uiState.value as DataInitUiState).logs.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // initializeData is awaited here, so the state read next already holds the final counts
        // and logs.
        runBlocking { vm.initializeData() }
        val state = vm.uiState.value as DataInitUiState
        assertTrue(state.defaultCategoryCount > 0)
        assertEquals(state.defaultCategoryCount, state.userCategoryCount)
        // After initialization, the stored goal count must equal the user category count, which in
        // turn equals the default category count.
        assertEquals(state.userCategoryCount, runBlocking { db.goalRewardPunishmentUserDao().countUserGoals() })
        assertTrue(state.logs.toString(), state.logs.any { it.toString().endsWith("✅ 初始化完成") })
        val (_, texts) = render("debug_data_init", { "用户分类数量:" in it && "操作日志" in it }) { DebugDataInitScreen(onBack = {}, viewModel = vm) }
        // the list is DispatchLambda 22's: state card, buttons, then the log title and the log lines
        assertTrue(texts.toString(), "操作日志" in texts)
    }

    @Test
    fun consistencyScreenReportsAPlantedMismatch() {
        categories("学习")
        runBlocking {
            // A session of 3600 seconds for category 1 today, shown as 60 minutes of raw data.
            db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "a.b", today, 0, 0, 3600, 0, 0))
            // Daily usage of 1200 seconds for the same category and day, shown as 20 minutes of
            // aggregated data. The 60 versus 20 minute gap is the one mismatch reported.
            db.dailyUsageDao().insertUsage(DailyUsageUserEntity("${today}_1_9", today, 1, 9, 0, 1200, 0))
        }
        val vm = DebugDataConsistencyViewModel(context, db.appSessionUserDao(), db.timerSessionUserDao(), db.dailyUsageDao(), db.summaryUsageDao(), db.appCategoryDao())
        // what the "检查一致性" button launches
        runBlocking { DebugConsistencyRefresh(vm)(this) }
        val (_, texts) = render("debug_data_consistency", { "学习 ($today)" in it }) { DebugDataConsistencyScreen(onBack = {}, viewModel = vm) }
        assertTrue(texts.toString(), texts.containsAll(listOf("发现 1 项不一致", "原始数据: 60 分钟", "聚合数据: 20 分钟")))
    }

    @Test
    fun diagnosisWarnsWhenACategoryHasNoGoal() {
        categories("学习", "娱乐")
        // Only category 1 gets a goal. With two categories, the diagnosis reads 分类: 2 and 有目标的分类:
        // 1, and the overall status waits on 警告.
        runBlocking { db.goalRewardPunishmentUserDao().insertUserGoal(goal(1, 0, "看电影")) }
        val vm = DebugDiagnosisViewModel(db.appCategoryDao(), db.dailyUsageDao(), db.goalRewardPunishmentUserDao(), db.rewardPunishmentUserDao())
        // This test starts no load task first; the screen is polled until the view model's own
        // work shows the warning.
        val (_, texts) = render("debug_diagnosis", { "总体状态: 警告" in it }) { DebugDiagnosisScreen(onBack = {}, viewModel = vm) }
        assertTrue(texts.any { it.startsWith("分类: 2\n有目标的分类: 1") })
    }

    @Test
    fun goalsScreenCountsAndListsTheGoals() {
        categories("学习", "娱乐")
        runBlocking {
            db.goalRewardPunishmentUserDao().insertUserGoal(goal(1, 0, "看电影"))
            // The second goal uses condition type 1 and an empty reward. Together with the first,
            // this gives one goal per completion rule and one with a reward.
            db.goalRewardPunishmentUserDao().insertUserGoal(goal(2, 1, ""))
        }
        val vm = DebugGoalsViewModel(db.goalRewardPunishmentUserDao(), db.appCategoryDao())
        runBlocking { u7.r2_2.A0(this, null, 0, DebugGoalsLaunchTask(vm, null), 3) }
        val (_, texts) = render("debug_goals", { "总目标数: 2" in it }) { DebugGoalsScreen(onBack = {}, viewModel = vm) }
        assertTrue(texts.toString(), texts.containsAll(listOf("≤目标算完成: 1", "≥目标算完成: 1", "有奖励设置: 1")))
        // Goals must come out in category order, 1 then 2, matching the order they were inserted
        // in.
        assertEquals(listOf(1, 2), (vm.goals.value as List<*>).map { (it as GoalRewardPunishmentUserEntity).catId })
    }

    @Test
    fun rewardsScreenCountsTheDayRecords() {
        runBlocking {
            db.rewardPunishmentUserDao().insert(RewardPunishmentUserEntity("${today}_1", today, 1, 1, 1, 0, 100, 0, 0L))
            // The two day records differ in their flag columns, so the screen must show both 目标达成
            // and 目标未达成, and both 奖励已执行 and 惩罚已执行.
            db.rewardPunishmentUserDao().insert(RewardPunishmentUserEntity("${today}_2", today, 2, 0, 0, 1, 0, 100, 0L))
        }
        val vm = DebugRewardsViewModel(db.rewardPunishmentUserDao())
        runBlocking { RewardsRefreshTask(vm) }
        val (_, texts) = render("debug_rewards", { it.containsAll(listOf("目标未达成", "惩罚已执行")) }) { DebugRewardsScreen(onBack = {}, viewModel = vm) }
        assertTrue(texts.toString(), texts.containsAll(listOf("目标达成", "奖励已执行", "惩罚已执行")))
    }

    @Test
    fun timerSessionsScreenGroupsTheActivitiesByDate() {
        categories("运动")
        runBlocking {
            // 1800 seconds today plus 600 seconds on an older date give 总时长: 40 minutes. Only the
            // first is today's, and only the first has the flag that counts toward 线下活动: 1.
            db.timerSessionUserDao().insert(TimerSessionUserEntity(0, 1, "跑步", today, 0L, 0L, 1800, 1, 0L))
            db.timerSessionUserDao().insert(TimerSessionUserEntity(0, 1, "瑜伽", "2020-01-01", 0L, 0L, 600, 0, 0L))
        }
        val vm = DebugTimerSessionsViewModel(db.timerSessionUserDao(), db.appCategoryDao())
        runBlocking { TimerSessionsRefreshTask(vm) }
        // The older date gets its own 📅 header, so the activities show up split across two date
        // groups.
        val (_, texts) = render("debug_timer_sessions", { it.containsAll(listOf("跑步", "📅 2020-01-01")) }) { DebugTimerSessionsScreen(onBack = {}, viewModel = vm) }
        assertTrue(texts.toString(), texts.containsAll(listOf("总活动数: 2", "今日活动: 1", "总时长: 40 分钟", "线下活动: 1", "1 个活动")))
    }
}
