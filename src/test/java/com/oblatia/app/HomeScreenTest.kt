package com.oblatia.app

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabaseLockedException
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.session.AppSettingsRepository
import app.session.closeTestDatabase
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.service.OfflineTimerService
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.utils.DataMigrationHelper
import kotlinx.coroutines.runBlocking
import com.oblatia.app.gplay.R
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// A tall screen, so that the whole home list (its entries below the charts too) is composed at once.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HomeScreenTest {
    // After the first launch the app opens on the home screen, whose offline timer entry opens the offline timer
    // screen; a row's timer there counts and its stop records the session.
    @Test
    fun laterLaunchOpensHomeAndOfflineTimer() {
        // No closing here: the app opened the database singleton in its onCreate and keeps it (tearDown closes it).
        unstickComposeDispatcher()
        RuntimeEnvironment.getApplication().getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("is_first_launch", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val home = activity.getString(R.string.home_today_stats)
        waitFor(activity, home)
        assertTrue(texts(activity).toString(), home in texts(activity))

        click(activity, activity.getString(R.string.main_offline_timer))
        val start = activity.getString(R.string.back)
        waitUntil { texts(activity).let { start in it && home !in it } }
        assertTrue(texts(activity).toString(), start in texts(activity) && home !in texts(activity))

        // The screen's first row (总使用) counts from its start button until its stop button records the session.
        waitFor(activity, activity.getString(R.string.offline_timer_start))
        click(activity, activity.getString(R.string.offline_timer_start))
        waitFor(activity, "0:00:02")
        // The first start also starts the foreground service (its notification)
        assertTrue(offlineTimerStart() != null)
        click(activity, activity.getString(R.string.offline_timer_stop))
        val sessions = OffTimeDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).timerSessionUserDao()
        waitUntil { runBlocking { sessions.getAll() }.singleOrNull()?.durationSec ?: 0 >= 2 }
        assertTrue(runBlocking { sessions.getAll() }.toString(), runBlocking { sessions.getAll() }.single().let { it.catId == 1 && it.durationSec >= 2 })
    }

    // Home lists today's categories with their minutes from daily_usage_user; tapping a category selects it and a
    // period chip switches the period.
    @Test
    fun homeShowsTodaysCategoryMinutesAndSwitchesCategoryAndPeriod() {
        val activity = launchWithUsage()
        val study = "学习 " + activity.getString(R.string.main_minutes, 10)
        waitFor(activity, study)
        val texts = texts(activity)
        // 总使用 sums every category
        assertTrue(texts.toString(), "娱乐 " + activity.getString(R.string.main_minutes, 20) in texts &&
            "总使用 " + activity.getString(R.string.main_minutes, 30) in texts)
        waitUntil { selected(activity, "总使用 " + activity.getString(R.string.main_minutes, 30)) }

        click(activity, study)
        waitUntil { selected(activity, study) }
        assertTrue(selected(activity, study) && selected(activity, "日"))
        click(activity, "周")
        waitUntil { selected(activity, "周") }
        assertTrue(selected(activity, "周") && !selected(activity, "日"))
    }

    // 总使用's own rows are the other categories' sum: home's day history for it (shown with its rewards switched off)
    // holds both days with use, and the debug center's 周使用汇总 shows its daily average over this week's days so far.
    @Test
    fun totalUsageHasItsHistoryOnHomeAndInTheWeekSummary() {
        val yesterday = HomeViewModel.getYesterdayDate()
        val activity = launch {
            val settings = AppSettingsRepository(OffTimeDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).appSettingsDao())
            runBlocking { settings.setRewardEnabled(1, false) }
            for (date in listOf(yesterday, HomeViewModel.todayDate())) { usage(2, 9, 1200, date); usage(3, 10, 600, date) }
        }
        waitUntil { selected(activity, "总使用 " + activity.getString(R.string.main_minutes, 30)) }
        val history = activity.getString(R.string.home_period_total, 2, 60)
        waitFor(activity, history)
        assertTrue(texts(activity).toString(), history in texts(activity))
        click(activity, activity.getString(R.string.main_debug))
        waitFor(activity, "周使用汇总")
        click(activity, "周使用汇总")
        val daysSoFar = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1 // Monday first
        val average = listOf("总使用", "日均 ${1800 * minOf(daysSoFar, 2) / daysSoFar / 60} 分钟")
        waitUntil { average in texts(activity).windowed(2) }
        assertTrue(texts(activity).toString(), average in texts(activity).windowed(2))
    }

    // The refresh button reloads today's minutes from the database.
    @Test
    fun refreshReloadsTheMinutesFromTheDatabase() {
        val activity = launchWithUsage()
        waitFor(activity, "学习 " + activity.getString(R.string.main_minutes, 10))
        usage(3, 11, 1800)
        click(activity, activity.getString(R.string.main_refresh))
        val study = "学习 " + activity.getString(R.string.main_minutes, 40)
        waitFor(activity, study)
        assertTrue(texts(activity).toString(), study in texts(activity))
    }

    // The tapped category's app-detail dialog lists its apps with their time.
    @Test
    fun appDetailDialogListsTheCategorysApps() {
        val activity = launchWithFunSelected()
        click(activity, activity.getString(R.string.home_app_details))
        waitFor(activity, "app.2  20分0秒")
        assertTrue(texts(activity).toString(), "app.2  20分0秒" in texts(activity))
    }

    // 总使用's app-detail dialog lists the apps of every category.
    @Test
    fun totalUsageAppDetailDialogListsEveryApp() {
        val activity = launchWithUsage()
        waitUntil { selected(activity, "总使用 " + activity.getString(R.string.main_minutes, 30)) }
        click(activity, activity.getString(R.string.home_app_details))
        waitFor(activity, "app.3  10分0秒")
        assertTrue(texts(activity).toString(), "app.2  20分0秒" in texts(activity) && "app.3  10分0秒" in texts(activity))
    }

    // A tap on an hour of the day's hour list opens that hour's app details of the category.
    @Test
    fun tapOnAnHourListsThatHoursApps() {
        val activity = launchWithFunSelected()
        waitFor(activity, "9:00  20分0秒")
        clickShowing(activity.window.decorView, "9:00  20分0秒")
        waitFor(activity, "娱乐分类 9点应用详情")
        assertTrue(texts(activity).toString(), "娱乐分类 9点应用详情" in texts(activity) && "app.2  20分0秒" in texts(activity))
    }

    // Yesterday's card shows the goal met from yesterday's usage and the goal; marking the reward done stores it.
    @Test
    fun yesterdayCardShowsTheGoalMetAndMarkingTheRewardDoneStoresIt() {
        val yesterday = HomeViewModel.getYesterdayDate()
        val activity = launchWithYesterdaysGoalMet()
        assertTrue(texts(activity).toString(), activity.getString(R.string.goal_achieved) in texts(activity))

        click(activity, activity.getString(R.string.reward_button))
        waitFor(activity, "100%")
        click(activity, "100%")
        val rewards = OffTimeDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).rewardPunishmentUserDao()
        waitUntil { runBlocking { rewards.getByCategoryAndDate(2, yesterday) }?.rewardDone == 1 }
        assertEquals(100, runBlocking { rewards.getByCategoryAndDate(2, yesterday) }!!.rewardCompletionPercent)
    }

    // The card's detail icon opens yesterday's detail (its header, time, goal and reward); 确定 closes it.
    @Test
    fun yesterdayDetailIconOpensAndClosesTheDetail() {
        val activity = launchWithYesterdaysGoalMet()
        semanticsNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("查看昨日详细数据") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val title = activity.getString(R.string.yesterday_detail_title)
        waitFor(activity, title)
        assertTrue(texts(activity).toString(), activity.getString(R.string.reward_content) + " 1包薯片" in texts(activity) &&
            activity.getString(R.string.online_label) + " " + activity.getString(R.string.main_minutes, 20) in texts(activity))
        click(activity, activity.getString(R.string.dialog_confirm))
        waitUntil { title !in texts(activity) }
        assertTrue(texts(activity).toString(), title !in texts(activity))
    }

    // Home with 娱乐 selected, whose goal (at most 60 minutes, reward 1包薯片) yesterday's 20 minutes met.
    private fun launchWithYesterdaysGoalMet(): MainActivity {
        val yesterday = HomeViewModel.getYesterdayDate()
        val activity = launch {
            val db = OffTimeDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
            runBlocking {
                db.goalRewardPunishmentUserDao().insertUserGoal(
                    GoalRewardPunishmentUserEntity(2, 60, "分钟", 0, "薯片", 1, "包", "天", "俯卧撑", 30, "个", "天", 0L))
                db.rewardPunishmentUserDao().insert(RewardPunishmentUserEntity("${yesterday}_2", yesterday, 2, 1, 0, 0, 0, 0, 0L))
            }
            usage(2, 9, 1200, yesterday)
        }
        val fun_ = "娱乐 " + activity.getString(R.string.main_minutes, 0)
        waitUntil { selected(activity, "总使用 " + activity.getString(R.string.main_minutes, 0)) }
        click(activity, fun_)
        waitFor(activity, "1包薯片")
        return activity
    }

    // A countdown started from home ticks, pauses, resumes and stops; its time is recorded and reaches the day's
    // offline usage of the category.
    @Test
    fun countdownFromHomeCountsAndItsTimeReachesTheDay() {
        val activity = openTimerDialog(R.string.countdown_label)
        click(activity, activity.getString(R.string.start_countdown))
        waitFor(activity, "0:24:58")
        click(activity, activity.getString(R.string.pause_timer))
        waitFor(activity, activity.getString(R.string.resume_timer))
        click(activity, activity.getString(R.string.resume_timer))
        waitFor(activity, activity.getString(R.string.pause_timer))
        click(activity, activity.getString(R.string.stop_countdown))
        assertRecordedAsOfflineTime()
    }

    // The offline timer started from home counts with OfflineTimerService running; stopped, its time lands as
    // offline time of the category.
    @Test
    fun offlineTimerFromHomeCountsAndItsTimeReachesTheDay() {
        val activity = openTimerDialog(R.string.timer_label)
        click(activity, activity.getString(R.string.start_timer))
        waitFor(activity, "0:00:02")
        assertTrue(offlineTimerStart() != null)
        click(activity, activity.getString(R.string.pause_timer))
        waitFor(activity, activity.getString(R.string.resume_timer))
        click(activity, activity.getString(R.string.resume_timer))
        waitFor(activity, activity.getString(R.string.pause_timer))
        click(activity, activity.getString(R.string.stop_timer))
        assertRecordedAsOfflineTime()
    }

    // The notification's pause and stop reach home's offline timer: its dialog offers 继续计时, then a new start; the
    // session keeps the time the service counted, reaching the day's offline time.
    @Test
    fun offlineTimerFromHomeFollowsItsNotification() {
        val activity = openTimerDialog(R.string.timer_label)
        click(activity, activity.getString(R.string.start_timer))
        waitFor(activity, "0:00:01")
        val service = Robolectric.buildService(OfflineTimerService::class.java, offlineTimerStart()).create().startCommand(0, 1)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        fun action(index: Int) = shadowOf(notifications.getNotification(OfflineTimerService.NOTIFICATION_ID).actions[index].actionIntent).savedIntent
        waitFor(activity, "0:00:04")
        service.withIntent(action(0)).startCommand(0, 2)
        waitFor(activity, activity.getString(R.string.resume_timer))
        assertTrue(texts(activity).toString(), activity.getString(R.string.resume_timer) in texts(activity))
        service.withIntent(action(1)).startCommand(0, 3)
        waitFor(activity, activity.getString(R.string.start_timer))
        assertTrue(texts(activity).toString(), activity.getString(R.string.stop_timer) !in texts(activity))
        assertRecordedAsOfflineTime()
        service.destroy()
    }

    // The OfflineTimerService start the app asked for (other started services passed over), or null.
    private fun offlineTimerStart(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .firstOrNull { it.component?.className == OfflineTimerService::class.java.name }

    // Home with 娱乐 selected and the timer dialog opened by the body's button (the first one with that text).
    private fun openTimerDialog(button: Int): MainActivity {
        val activity = launch {}
        waitUntil { selected(activity, "总使用 " + activity.getString(R.string.main_minutes, 0)) }
        val fun_ = "娱乐 " + activity.getString(R.string.main_minutes, 0)
        click(activity, fun_)
        waitUntil { selected(activity, fun_) }
        click(activity, activity.getString(button))
        waitFor(activity, activity.getString(R.string.timer_close))
        return activity
    }

    private fun assertRecordedAsOfflineTime() {
        val db = OffTimeDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
        val today = HomeViewModel.todayDate()
        waitUntil { runBlocking { db.dailyUsageDao().getTotalDuration(2, 1, today) ?: 0 } >= 2 }
        val session = runBlocking { db.timerSessionUserDao().getSessionsByDate(today) }.single()
        assertTrue(session.toString(), session.catId == 2 && session.durationSec >= 2)
        assertEquals(session.durationSec, runBlocking { db.dailyUsageDao().getTotalDuration(2, 1, today) })
    }

    // The subscription banner follows SubscriptionManager: a running trial shows its days left and can be
    // dismissed; an ended trial says so.
    @Test
    fun subscriptionBannerShowsTheTrialDaysLeftAndCanBeDismissed() {
        val activity = launch {}
        val daysLeft = activity.getString(R.string.trial_remaining_days, "30")
        waitFor(activity, daysLeft)
        click(activity, activity.getString(R.string.timer_close))
        waitUntil { daysLeft !in texts(activity) }
        assertTrue(texts(activity).toString(), daysLeft !in texts(activity) && activity.getString(R.string.home_today_stats) in texts(activity))
    }

    @Test
    fun subscriptionBannerShowsAnEndedTrial() {
        val expired = launch {
            RuntimeEnvironment.getApplication().getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE).edit()
                .putLong("app_install_time", System.currentTimeMillis() - 31L * 24 * 3600 * 1000).commit()
        }
        waitFor(expired, expired.getString(R.string.trial_expired))
        assertTrue(texts(expired).toString(), expired.getString(R.string.trial_expired) in texts(expired))
    }

    // Each home entry leaves home for its route, and back returns to home (the offline timer's: the first test; debug:
    // the debug center's first card fails to draw for now, see requests.md).
    @Test
    fun eachHomeEntryNavigatesToItsRoute() {
        val activity = launch {}
        val home = activity.getString(R.string.home_today_stats)
        waitFor(activity, home)
        val entries = listOf(R.string.goal_reward_punishment, R.string.main_usage_permission, R.string.main_task_reminder,
            R.string.main_onboarding, R.string.main_payment, R.string.account_login_register, R.string.main_widget_settings,
            R.string.main_language, R.string.about)
        for (entry in entries) {
            clickByChildText(activity.window.decorView, activity.getString(entry))
            waitUntil { home !in texts(activity) }
            assertTrue(activity.getString(entry) + " " + texts(activity), home !in texts(activity))
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor(activity, home)
        }
    }

    // Home with today's usage and 娱乐 selected.
    private fun launchWithFunSelected(): MainActivity {
        val activity = launchWithUsage()
        val fun_ = "娱乐 " + activity.getString(R.string.main_minutes, 20)
        waitUntil { selected(activity, "总使用 " + activity.getString(R.string.main_minutes, 30)) }
        click(activity, fun_)
        waitUntil { selected(activity, fun_) }
        return activity
    }

    private fun launchWithUsage(): MainActivity = launch {
        // The app's default categories: 2 娱乐, 3 学习
        usage(2, 9, 1200)
        usage(3, 10, 600)
    }

    private fun launch(prepare: () -> Unit): MainActivity {
        unstickComposeDispatcher()
        RuntimeEnvironment.getApplication().getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("is_first_launch", false).commit()
        // An earlier test's app may still be finishing a write on its own connection: wait until the file is free.
        val sqlite = OffTimeDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
        for (attempt in 1..50) {
            try {
                sqlite.beginTransactionNonExclusive()
                sqlite.endTransaction()
                break
            } catch (e: SQLiteDatabaseLockedException) {
                Thread.sleep(100)
            }
        }
        prepare()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
    }

    private var controller: ActivityController<MainActivity>? = null

    // An app session, as the usage collection records it, summed into daily_usage_user by the app's helper.
    private fun usage(categoryId: Int, hour: Int, seconds: Int, date: String = HomeViewModel.todayDate()) = runBlocking {
        val start = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!.time + hour * 3_600_000L
        val db = OffTimeDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
        db.appSessionUserDao().insert(AppSessionUserEntity(0, categoryId, "app.$categoryId", date, start, start + seconds * 1000L, seconds, 0, 0L))
        DataMigrationHelper(db.appCategoryDao(), db.dailyUsageDao(), db.appSessionUserDao(), db.timerSessionUserDao(), db.summaryUsageDao())
            .migrateDate(date)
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

    // The activity goes first, so its view models' loops stop before the database closes.
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        closeTestDatabase()
    }

    // As in LoginPaymentScreensTest: an earlier test in this JVM may leave Compose's shared main dispatcher stuck.
    private fun unstickComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
        (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }

    // The activity's texts and those of the dialog shown last (a dialog has a window of its own).
    private fun texts(activity: MainActivity): List<String> = ScreenTexts.of(activity) +
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { ScreenTexts.ofView(it) } ?: emptyList())

    private fun click(activity: MainActivity, text: String) {
        clickByChildText(activity.window.decorView, text)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { clickByChildText(it, text) }
    }

    private fun waitFor(activity: MainActivity, text: String) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (text in texts(activity)) return
            Thread.sleep(100)
        }
    }
}
