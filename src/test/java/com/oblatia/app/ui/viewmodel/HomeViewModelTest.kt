/*
 * Drives HomeViewModel over the app's Room database with real repositories and helpers. Each test
 * seeds rows for category 1 and checks what the view model publishes: usage totals, charts,
 * app-detail dialogs, countdown and offline timers, and the yesterday reward card. setUp wires
 * every dependency and drains the main looper so the init work settles, and tearDown closes the
 * database. Work that runs on Room's threads or on wall-clock tickers is awaited with runUntil,
 * which pumps the looper and sleeps until a condition holds.
 */
package com.oblatia.app.ui.viewmodel

import android.os.Looper
import app.backup.DataUpdateManager
import app.backup.SubscriptionManager
import app.session.AppInfoRepository
import app.session.AppSessionRepository
import app.session.AppSettingsRepository
import app.session.GoalRewardPunishmentRepository
import app.session.TimerSessionRepository
import app.session.UserRepository
import app.stats.CompleteYesterdayRewardJob
import app.stats.HomeRewardPunishmentLambda
import app.stats.StopTimingLambda
import app.stats.AppDetailDialogLoader
import app.stats.YesterdayDetailLoader
import app.stats.showHourlyAppDetail
import app.stats.startCountdown
import app.stats.startOfflineTimer
import auth.AuthTokenStore
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.DailyUsageUserEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity
import com.oblatia.app.data.network.UserApiService
import com.oblatia.app.service.AppInfoService
import com.oblatia.app.service.OfflineTimerService
import com.oblatia.app.utils.AppCategoryUtils
import com.oblatia.app.utils.DataMigrationHelper
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var db: OffTimeDatabase
    private lateinit var vm: HomeViewModel
    /**
     * today and yesterday come from the view model's own date helpers, so rows keyed by them match
     * what it queries.
     */
    private val today = HomeViewModel.todayDate()
    private val yesterday = HomeViewModel.getYesterdayDate()

    @Before
    fun setUp() {
        db = OffTimeDatabase.Companion.getDatabase(context)
        runBlocking { db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(1, "娱乐", 0))) }
        // Wired as DependencyProvider/SwitchingProvider wire it; the user API is never reached here.
        val categoryUtils = AppCategoryUtils(db.appCategoryDao())
        val api = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create())
            .build().create(UserApiService::class.java)
        val userRepository = UserRepository(db.userDao(), api, context, AuthTokenStore(context))
        vm = HomeViewModel(
            AppInfoRepository(db.appInfoDao(), db.appCategoryDao(), db.appInfoDefaultDao(), db.appCategoryDefaultDao(),
                db.goalRewardPunishmentUserDao(), AppInfoService(context, categoryUtils), AppSettingsRepository(db.appSettingsDao()), categoryUtils),
            AppSessionRepository(db.appSessionDefaultDao(), db.appSessionUserDao(), db.appCategoryDao(), db.appInfoDao(), categoryUtils, context),
            db.appCategoryDao(), db.appSessionUserDao(), db.timerSessionUserDao(), db.dailyUsageDao(), db.summaryUsageDao(),
            db.goalRewardPunishmentUserDao(), db.rewardPunishmentUserDao(), db.rewardPunishmentWeekUserDao(), db.rewardPunishmentMonthUserDao(),
            DataMigrationHelper(db.appCategoryDao(), db.dailyUsageDao(), db.appSessionUserDao(), db.timerSessionUserDao(), db.summaryUsageDao()),
            DataUpdateManager(), context,
            GoalRewardPunishmentRepository(db.goalRewardPunishmentUserDao(), db.goalRewardPunishmentDefaultDao(), db.appCategoryDao()),
            TimerSessionRepository(db.timerSessionDefaultDao(), db.timerSessionUserDao(), db.appCategoryDao()),
            userRepository, SubscriptionManager(context, userRepository)
        )
        idle()
    }

    @After
    fun tearDown() {
        // Closing the database and clearing INSTANCE means the next setUp does not find the closed
        // database there.
        OffTimeDatabase.INSTANCE?.close()
        OffTimeDatabase.INSTANCE = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Ticks use the wall clock and Room answers on its own threads: let both move until done.
    private fun runUntil(done: () -> Boolean) {
        // Up to 100 rounds, each of 100 ms of looper time plus a 50 ms sleep, so about 15 s of
        // wall time. On timeout it returns without error and leaves the assertions that follow to
        // fail.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun usage(date: String, hour: Int, isOffline: Int, seconds: Int) = runBlocking {
        db.dailyUsageDao()
            .insertUsage(DailyUsageUserEntity("${date}_1_${hour}_$isOffline", date, 1, hour, isOffline, seconds, 0L))
    }

    private fun goal(minutes: Int) = runBlocking {
        // Goal for category 1 with the given daily minutes. The expected strings below are made
        // from its reward fields (count 1, unit, text) and its punishment fields (count 30, unit,
        // text).
        db.goalRewardPunishmentUserDao().insertUserGoal(
            GoalRewardPunishmentUserEntity(1, minutes, "分钟", 0, "薯片", 1, "包", "天", "俯卧撑", 30, "个", "天", 0L)
        )
    }

    @Test
    fun homeLoadsTodaysCategoryUsageFromTheDatabase() {
        usage(today, 9, 0, 1200)
        usage(today, 10, 1, 600)
        runBlocking {
            vm.loadCategoryUsage()
            vm.loadDailyUsage(1)
        }
        assertEquals("娱乐", vm.selectedCategory.value?.name)
        // Worked: 1200 s of real usage at 09:00 plus 600 s offline at 10:00 make 1800 s for the
        // category, split into 1200 real and 600 offline, each in its own hour slot.
        assertEquals(1800, vm.categoryTodaySeconds.value[1])
        assertEquals(1200, vm.realUsageState.value)
        assertEquals(600, vm.offlineUsageState.value)
        assertEquals(1200, vm.hourlyUsageState.value[9])
        assertEquals(600, vm.hourlyOfflineState.value[10])
    }

    @Test
    fun theThirtySecondRefreshReloadsFromTheDatabase() {
        runBlocking { vm.selectCategory(1) }
        usage(today, 8, 0, 900)
        // The row is inserted after selecting, so only the periodic refresh can pick it up.
        // Advancing the looper 30 s fires the refresh, and runUntil then waits for the Room reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        runUntil { vm.categoryTodaySeconds.value[1] == 900 && vm.realUsageState.value == 900 }
        assertEquals(900, vm.realUsageState.value)
        assertEquals(900, vm.categoryTodaySeconds.value[1])
    }

    @Test
    fun appDetailDialogsListTheCategorysAppsWithTheirSeconds() {
        // Epoch millis for 09:00 today in the default time zone, the base for the session times
        // below.
        val nine = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(today)!!.time + 9 * 3_600_000L
        runBlocking {
            val sessions = db.appSessionUserDao()
            sessions.insert(AppSessionUserEntity(0, 1, "com.example.video", today, nine, nine + 1_200_000, 1200, 0, 0L))
            sessions.insert(AppSessionUserEntity(0, 1, "com.example.game", today, nine + 1_800_000, nine + 2_400_000, 600, 0, 0L))
            // This session starts at 10:00. The other two fall in the 09 hour.
            sessions.insert(AppSessionUserEntity(0, 1, "com.example.video", today, nine + 3_600_000, nine + 3_900_000, 300, 0, 0L))
            vm.selectCategory(1)
            AppDetailDialogLoader(1, vm, "娱乐").run()
        }
        assertEquals("娱乐分类应用详情", vm.appDetailTitle.value)
        assertTrue(vm.showAppDetailDialog.value)
        // The video sessions sum to 1200 + 300 = 1500 s, so video is listed before game's 600 s.
        assertEquals(listOf("com.example.video" to 1500, "com.example.game" to 600),
            vm.appDetailsState.value.map { it.packageName to it.totalUsageSeconds })

        vm.showAppDetailDialog.value = false
        // The flag is cleared first so that runUntil can tell when the hourly dialog opens again.
        // For hour 10 only the 300 s video session falls in range.
        vm.showHourlyAppDetail(1, "娱乐", 10)
        runUntil { vm.showAppDetailDialog.value }
        assertEquals("娱乐分类 10点应用详情", vm.appDetailTitle.value)
        assertEquals(listOf("com.example.video" to 300), vm.appDetailsState.value.map { it.packageName to it.totalUsageSeconds })
    }

    @Test
    fun chartsFollowTheSelectedPeriod() {
        goal(60)
        runBlocking {
            db.summaryUsageDao().upsertUser(SummaryUsageUserEntity("${yesterday}_1", yesterday, 1, 2700L, 0L))
            db.summaryUsageDao().upsertWeek(SummaryUsageWeekUserEntity("2026-12-07_1", "2026-12-07", 1, 5400, 0L))
            // Worked: 2700 s yesterday is 45 min against a 60 min goal, giving a completion rate
            // of 75%.
            vm.loadUsageForPeriod(1)
        }
        assertEquals(listOf(yesterday to 45), vm.dailyUsageFlow.value.map { it.period to it.usageMinutes })
        assertEquals(75f, vm.completionFlow.value.single().completionRate, 0.01f)

        vm.selectedPeriod.value = "周"
        runBlocking { vm.loadUsageForPeriod(1) }
        // The week row holds 5400 s, which is 90 min. Against the same 60 min goal that gives
        // 150%, so the rate is not capped at 100.
        assertEquals(listOf("2026-12-07" to 90), vm.dailyUsageFlow.value.map { it.period to it.usageMinutes })
        assertEquals(150f, vm.completionFlow.value.single().completionRate, 0.01f)
    }

    @Test
    fun countdownTicksAndItsStopRecordsTheSessionIntoTheDay() {
        runBlocking { vm.selectCategory(1) }
        vm.countdownMinutes.value = 1
        // A countdown of 1 minute becomes 60 initial seconds.
        runBlocking { vm.startCountdown() }
        assertTrue(vm.getGoalConfig(1).isRunning)
        assertEquals(60, vm.getGoalConfig(1).initialSeconds)

        // Waits for at least two real seconds of ticking. The 55..58 window below allows for the
        // sleeps in runUntil overshooting.
        runUntil { vm.getGoalConfig(1).remainingSeconds <= 58 }
        assertTrue(vm.getGoalConfig(1).remainingSeconds in 55..58)

        runBlocking { StopTimingLambda(vm)() }
        assertFalse(vm.getGoalConfig(1).isRunning)
        val session = runBlocking { db.timerSessionUserDao().getSessionsByDate(today) }.single()
        // The stop records the elapsed wall-clock seconds, 2 to 5 after the wait above, and the
        // same count is added to today's total for the category.
        assertTrue(session.durationSec in 2..5)
        assertEquals(session.durationSec, vm.categoryTodaySeconds.value[1])
    }

    @Test
    fun offlineTimerStartsASessionTheTickerAndTheService() {
        runBlocking { vm.selectCategory(1) }
        runBlocking { vm.startOfflineTimer() }
        val state = vm.getSummaryState(1)
        assertTrue(state.isRunning)
        assertNotNull(state.sessionId)
        assertEquals(1, vm.offlineCategoryId)
        // Robolectric records started services instead of running them. This checks that
        // OfflineTimerService was the next one requested.
        assertEquals(OfflineTimerService::class.java.name, shadowOf(context).nextStartedService.component?.className)

        runUntil { vm.getSummaryState(1).seconds >= 1 }
        assertTrue(vm.getSummaryState(1).seconds >= 1)
        // Cancels the ticker so it does not keep running after the test.
        vm.getSummaryState(1).timerJob?.cancel()
    }

    @Test
    fun yesterdaysGoalIsMetOrMissedFromItsUsageAndTheGoal() {
        goal(60)
        usage(yesterday, 20, 0, 1800)
        // Worked: 1800 s is 30 min, within the 60 min goal, so the goal counts as met and the
        // reward string is published.
        runBlocking { vm.queryYesterdayRewardState(1, yesterday) }
        assertTrue(vm.yesterdayGoalState.value!!.goalCompleted)
        assertEquals("1包薯片", vm.appUsageState.value)

        usage(yesterday, 21, 1, 2400)
        // Adding 2400 s offline raises yesterday to 4200 s, or 70 min, which is over 60, so the
        // goal is missed. Offline time therefore counts toward the goal.
        runBlocking { vm.queryYesterdayRewardState(1, yesterday) }
        assertFalse(vm.yesterdayGoalState.value!!.goalCompleted)
        assertEquals("30个俯卧撑", vm.categoryState.value)
    }

    @Test
    fun yesterdayCardShowsTheStoredResultAndMarkingDoneStoresIt() {
        goal(60)
        usage(yesterday, 20, 0, 4000)
        val rewards = db.rewardPunishmentUserDao()
        runBlocking {
            // A stored result row for yesterday with every flag and percent at 0, which the calls
            // below update.
            rewards.insert(RewardPunishmentUserEntity("${yesterday}_1", yesterday, 1, 0, 0, 0, 0, 0, 0L))
            vm.selectCategory(1)
            YesterdayDetailLoader(vm).load()
        }
        val card = vm.yesterdayDetailState.value!!
        // 4000 s is about 67 min, over the 60 min goal, so the card reports a miss and carries the
        // punishment text.
        assertFalse(card.goalMet)
        assertEquals("30个俯卧撑", card.punishmentContent)
        assertTrue(vm.yesterdayVisibleState.value)

        runBlocking {
            HomeRewardPunishmentLambda(50, vm)(this)
            // After these two calls, 50 shows up as the punishment's completion percent and 100 as
            // the reward's, and both are marked done.
            CompleteYesterdayRewardJob(100, vm).run()
        }
        val stored = runBlocking { rewards.getByCategoryAndDate(1, yesterday) }!!
        assertEquals(1, stored.punishDone)
        assertEquals(50, stored.punishCompletionPercent)
        assertEquals(1, stored.rewardDone)
        assertEquals(100, stored.rewardCompletionPercent)
    }
}
