/*
 * Starts the app fresh under Robolectric and follows usage data through it. Fake UsageStatsManager
 * events for two installed packages become sessions, hourly slots, daily summaries and reward and
 * punishment records by way of UnifiedUpdateService and DataAggregationService. Robolectric only
 * queues service start requests, so nextStarted takes the next queued request and checks its
 * class. runService and runUnifiedUpdate then build the service with that request and poll until
 * it stops itself or the update count rises. Every getter goes through the live application's Hilt
 * component, so the tests read the same database the services write. tearDown destroys the
 * services it built before closing the database.
 */
package com.oblatia.app.service

import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.backup.BackupManager
import app.backup.DataUpdateManager
import app.di.ApplicationComponent
import app.session.AppInfoRepository
import app.session.AppSessionRepository
import app.session.GoalRewardPunishmentRepository
import app.session.closeTestDatabase
import com.oblatia.app.MainActivity
import com.oblatia.app.OffTimeApplication
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.utils.AppCategoryUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * 从应用启动起：默认数据、使用事件经统一更新服务与数据汇总服务成为会话、小时分槽、汇总与奖罚记录
 */
@RunWith(RobolectricTestRunner::class)
class UsageFromStartTest {

    /**
     * These are getters rather than stored values, so each access goes through the application of
     * the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as OffTimeApplication
    private val component get() = app.generatedComponent() as ApplicationComponent
    private val db get() = component.databaseProvider.get() as OffTimeDatabase
    /**
     * The tracker provider is cast to DataUpdateManager; its state carries the updateCount and
     * lastError read below.
     */
    private val updates get() = component.sessionTrackerProvider.get() as DataUpdateManager

    private val game = "com.example.game"
    private val notes = "com.example.notes"
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Noon keeps the date away from the day's edges when yesterday's date string is formatted.
     */
    private val yesterday = dateFormat.format(at(12, 0, -1))
    /**
     * Every controller built here is collected so tearDown can destroy it.
     */
    private val started = mutableListOf<ServiceController<*>>()

    @Before
    fun setUp() {
        install(game, ApplicationInfo.CATEGORY_GAME)
        // The checks below expect the game package under ENTERTAINMENT and the productivity
        // package under STUDY.
        install(notes, ApplicationInfo.CATEGORY_PRODUCTIVITY)
    }

    @After
    fun tearDown() {
        started.forEach { it.destroy() }
        closeTestDatabase()
    }

    private fun install(packageName: String, category: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName; this.category = category }
    })

    /**
     * Local time on today's date plus dayOffset days at hour:minute with zero seconds; for
     * example, at(10, 40, -1) is 10:40:00.000 yesterday.
     */
    private fun at(hour: Int, minute: Int, dayOffset: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, dayOffset)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** 昨天：游戏 10:40-11:10，笔记 11:15-11:25 */
    private fun feedYesterdaysUsage() {
        // The events wait in the shadow until the code queries them, so they can be fed before any
        // service runs.
        val usageStats = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        fun event(pkg: String, time: Long, type: Int) = usageStats.addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setTimeStamp(time).setEventType(type).build()
        )
        // 30 minutes of game and 10 of notes give the expected 1800 s and 600 s; the game span
        // crosses 11:00, which splits it into 20 minutes in slot 10 and 10 in slot 11.
        event(game, at(10, 40, -1), UsageEvents.Event.ACTIVITY_RESUMED)
        event(game, at(11, 10, -1), UsageEvents.Event.ACTIVITY_PAUSED)
        event(notes, at(11, 15, -1), UsageEvents.Event.ACTIVITY_RESUMED)
        event(notes, at(11, 25, -1), UsageEvents.Event.ACTIVITY_PAUSED)
    }

    private fun waitUntil(what: String, condition: suspend () -> Boolean) {
        // Up to 30 s: the whole suite runs in parallel JVMs
        for (i in 0 until 600) {
            // Each check runs in its own runBlocking, so suspend DAO calls can be polled from this
            // blocking loop.
            if (runBlocking { condition() }) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out: $what")
    }

    private fun <T : Service> nextStarted(type: Class<T>): Intent {
        // This takes the head of the queue off it; an empty queue or a request for another class
        // fails with the expected class name in the message.
        val intent = shadowOf(app).nextStartedService
        assertEquals(type.name, intent?.component?.className)
        return intent
    }

    /** 运行代码发出的下一个启动请求，直到服务自行停止 */
    private fun <T : Service> runService(type: Class<T>) {
        // startCommand(0, 1) runs onStartCommand with the queued intent; isStoppedBySelf becomes
        // true once the service calls stopSelf.
        val service = Robolectric.buildService(type, nextStarted(type)).create().startCommand(0, 1).also { started += it }
        waitUntil(type.simpleName) { shadowOf(service.get()).isStoppedBySelf }
    }

    /** 运行代码发出的统一更新请求，再运行它发出的汇总请求，直到汇总服务自行停止 */
    private fun runUnifiedUpdate(controller: ServiceController<UnifiedUpdateService>?): ServiceController<UnifiedUpdateService> {
        val intent = nextStarted(UnifiedUpdateService::class.java)
        // The count is read before the service runs, so a higher count means this run finished and
        // not an earlier one.
        val count = updates.state.value.updateCount
        // A controller from an earlier run is reused with start id 2; without one, a new service
        // is built and recorded for tearDown.
        val service = controller?.withIntent(intent)?.startCommand(0, 2)
            ?: Robolectric.buildService(UnifiedUpdateService::class.java, intent).create().startCommand(0, 1).also { started += it }
        waitUntil("unified update") { updates.state.value.updateCount > count }
        // Each update is expected to queue an aggregation request, which is run until the service
        // stops so the tables are final before any assertion.
        runService(DataAggregationService::class.java)
        return service
    }

    /**
     * The names keep the order of DEFAULT_CATEGORIES; the first test expects the stored categories
     * in that same order.
     */
    private val names = AppCategoryUtils.DEFAULT_CATEGORIES.map { it.first }

    /** 应用启动时在后台写入的默认分类、默认目标和各分类的目标 */
    private fun waitForDefaults() = waitUntil("default categories and goals") {
        // All three must hold at once: one category per default name, one default goal per name,
        // and a user goal for every stored category. These rows are written in the background, so
        // a partly written state is simply polled again.
        db.appCategoryDao().getCategoryCount() == names.size &&
            db.goalRewardPunishmentDefaultDao().loadDefaultGoals().size == names.size &&
            db.appCategoryDao().getAllCategories().all { db.goalRewardPunishmentUserDao().getUserGoalById(it.id) != null }
    }

    /**
     * first throws NoSuchElementException when no category has the name.
     */
    private suspend fun categoryId(name: String) = db.appCategoryDao().getAllCategories().first { it.name == name }.id

    @Test
    fun appStartFillsDefaultsAndTurnsUsageEventsIntoSessionsSlotsAndSummaries() = runBlocking {
        feedYesterdaysUsage()
        // This test triggers nothing by hand; the update request that runUnifiedUpdate(null) takes
        // is the one queued while the activity starts.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitForDefaults()
        assertEquals(names, db.appCategoryDao().getAllCategories().map { it.name })

        val service = runUnifiedUpdate(null)
        val entertainment = categoryId(AppCategoryUtils.ENTERTAINMENT)
        val study = categoryId(AppCategoryUtils.STUDY)
        // The expectations sit in a local function so that the same checks run after the first and
        // the second update.
        fun check() = runBlocking {
            val sessions = db.appSessionUserDao().getSessionsByDate(yesterday)
            assertEquals(setOf(entertainment to 1800, study to 600), sessions.map { it.catId to it.durationSec }.toSet())
            val slots = db.dailyUsageDao().getByDateAndCategory(entertainment, 0, yesterday).associate { it.slotIndex to it.durationSec }
            // 10:40 to 11:00 gives 1200 s in slot 10 and 11:00 to 11:10 gives 600 s in slot 11.
            assertEquals(mapOf(10 to 1200, 11 to 600), slots)
            assertEquals(600, db.dailyUsageDao().getByDateAndCategory(study, 0, yesterday).single { it.slotIndex == 11 }.durationSec)
            assertEquals(1800L, db.summaryUsageDao().getById("${yesterday}_$entertainment")!!.totalSec)
            assertEquals(600L, db.summaryUsageDao().getById("${yesterday}_$study")!!.totalSec)
        }
        check()

        // Coming back to the app updates again: the same events are not recorded twice
        activity.pause().resume()
        // The first run's controller is given the new request, as a service that is still running
        // would be.
        runUnifiedUpdate(service)
        check()
    }

    @Test
    fun unifiedUpdateGivesRewardRecordsCleansOldSessionsAndStops() = runBlocking {
        waitForDefaults()
        val sessions = component.usageSessionRepositoryProvider.get() as AppSessionRepository
        // A 10-minute session recorded 40 days back, older than the 30-day cutoff checked below.
        sessions.recordSession(game, at(9, 0, -40), at(9, 10, -40))
        feedYesterdaysUsage()
        val total = categoryId(AppCategoryUtils.TOTAL)
        val goalDao = db.goalRewardPunishmentUserDao()
        // The total goal is lowered to 30 minutes, so yesterday's 40 minutes across both apps miss
        // it.
        goalDao.insertUserGoal(goalDao.getUserGoalById(total)!!.copy(dailyGoalMin = 30))

        // No activity is started here, so the update is requested by hand.
        UnifiedUpdateService.triggerManualUpdate(app)
        val service = runUnifiedUpdate(null)
        val entertainment = categoryId(AppCategoryUtils.ENTERTAINMENT)
        val study = categoryId(AppCategoryUtils.STUDY)
        // Default goals: entertainment at most 120 min (used 30: met), study at least 60 min (used 10: missed);
        // total at most 30 min counts all other categories (40: missed)
        val records = db.rewardPunishmentUserDao().getByDate(yesterday).associate { it.catId to it.isGoalMet }
        assertEquals(1, records[entertainment])
        assertEquals(0, records[study])
        assertEquals(0, records[total])
        // The first 7 characters of a yyyy-MM-dd date give the yyyy-MM key of the month rows.
        val month = db.rewardPunishmentMonthUserDao().getAllMonthRewards().filter { it.yearMonth == yesterday.substring(0, 7) }
        // Study's single missed day gives exactly one punishment for this month.
        assertEquals(1, month.single { it.catId == study }.totalPunishCount)
        // String comparison follows date order because the format is zero-padded yyyy-MM-dd; no
        // session may be dated earlier than 30 days ago, so the 40-day-old one must be gone.
        assertTrue(db.appSessionUserDao().getAll().none { it.date < dateFormat.format(at(12, 0, -30)) })

        UnifiedUpdateService.stopUnifiedUpdate(app)
        // The stop request goes to the same controller with start id 3, and the service must stop
        // itself in response.
        service.withIntent(nextStarted(UnifiedUpdateService::class.java)).startCommand(0, 3)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun updateWithoutUsageEventsLeavesNoRowsForTheDay() = runBlocking {
        waitForDefaults()
        UnifiedUpdateService.triggerManualUpdate(app)
        runUnifiedUpdate(null)
        // A null lastError shows that an empty event stream counts as a normal update.
        assertNull(updates.state.value.lastError)
        assertTrue(db.appSessionUserDao().getAll().isEmpty())
        assertTrue(db.dailyUsageDao().getByDate(yesterday).isEmpty())
        assertTrue(db.rewardPunishmentUserDao().getByDate(yesterday).isEmpty())
    }

    @Test
    fun aggregationServiceCleansHistoryAndWritesBaseRecords() = runBlocking {
        waitForDefaults()
        feedYesterdaysUsage()
        UnifiedUpdateService.triggerManualUpdate(app)
        runUnifiedUpdate(null)

        // The debug repair's first step: the recent hourly slots go, the summaries stay until re-aggregated
        DataAggregationService.cleanHistoricalData(app)
        // The call above only queues a start request; runService carries it out.
        runService(DataAggregationService::class.java)
        assertTrue(db.dailyUsageDao().getByDate(yesterday).isEmpty())
        // The summary total of 1800 s for ENTERTAINMENT is still there after the slots are
        // cleared.
        assertEquals(1800L, db.summaryUsageDao().getById("${yesterday}_${categoryId(AppCategoryUtils.ENTERTAINMENT)}")!!.totalSec)

        DataAggregationService.ensureBaseRecords(app)
        // The ensureBaseRecords request is carried out the same way.
        runService(DataAggregationService::class.java)
        val today = dateFormat.format(at(12, 0, 0))
        val todays = db.summaryUsageDao().getAllSortedByUpdate().filter { it.date == today }
        // One row for each default category, each at 0 s, since no usage was fed for today.
        assertEquals(names.size, todays.size)
        assertTrue(todays.all { it.totalSec == 0L })
    }

    @Test
    fun categoryGoalAndBackupSettingsThroughTheAppGraph() = runBlocking {
        waitForDefaults()
        val appInfo = component.appInfoRepositoryProvider.get() as AppInfoRepository
        val goals = component.goalRewardPunishmentRepositoryProvider.get() as GoalRewardPunishmentRepository
        val backup = (component.backupManagerProvider.get() as BackupManager).backupSettingsDao
        // This id lies past the count of default categories, so the new category does not take a
        // default one's id.
        val id = names.size + 1
        // A second insert with the same id replaces the row
        appInfo.appCategoryDao.insertCategories(listOf(AppCategoryEntity(id, "阅读", id, targetType = "MORE_THAN")))
        appInfo.appCategoryDao.insertCategories(listOf(AppCategoryEntity(id, "读书", id, targetType = "MORE_THAN")))
        // The second insert replaced the first, so there is only one category more than the
        // defaults.
        assertEquals(names.size + 1, appInfo.countUserCategories())
        assertEquals("读书", appInfo.appCategoryDao.getCategoryById(id)!!.name)
        goals.createGoal(id)
        // A second createGoal for the same category must not add a second goal.
        goals.createGoal(id)
        val goal = goals.getGoals().first().single { it.category.id == id }.goal!!
        // A MORE_THAN category gets 60 minutes and condition type 1.
        assertEquals(60 to 1, goal.dailyGoalMin to goal.conditionType)
        // The observed user goals hold exactly one row for the new category.
        assertEquals(1, goals.goalRewardPunishmentDao.observeUserGoals().first().count { it.catId == id })

        // A fresh install has no backup settings row.
        assertNull(backup.getBackupSettings())
        backup.insertBackupSettings(BackupSettingsEntity(isEnabled = true, backupTimeHour = 3))
        backup.insertBackupSettings(BackupSettingsEntity(isEnabled = true, backupTimeHour = 4))
        // The second insert replaced the first, so the flow's first value carries hour 4.
        assertEquals(4, backup.getBackupSettingsFlow().first().backupTimeHour)
    }

    @Test
    fun collectorServiceRecordsSessionsThenRequestsAggregationAndStops() = runBlocking {
        waitForDefaults()
        feedYesterdaysUsage()
        // collectUsage only queues a UsageStatsCollectorService start; runService runs it until it
        // stops itself.
        UsageStatsCollectorService.collectUsage(app)
        runService(UsageStatsCollectorService::class.java)
        // One session for each package, from the two resume and pause pairs.
        assertEquals(2, db.appSessionUserDao().getSessionsByDate(yesterday).size)
        // The collector's aggregation request is checked but not run.
        nextStarted(DataAggregationService::class.java)
        Unit
    }
}
