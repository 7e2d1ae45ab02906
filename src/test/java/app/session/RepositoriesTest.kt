/*
 * Runs the repositories against the real OffTimeDatabase, with a game and a productivity app
 * installed in Robolectric's package manager. Each test first replays the first-start path, then
 * drives a repository and checks the rows it leaves. Often DataMigrationHelper.migrateDate has
 * first turned the day's sessions into hourly slots and daily summaries. at() builds the local
 * timestamps for today or for a day offset.
 */
package app.session

import android.app.usage.UsageEvents
import app.backup.DataUpdateManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.service.AppInfoService
import com.oblatia.app.service.DataRepairService
import com.oblatia.app.utils.AppCategoryUtils
import com.oblatia.app.utils.DataCleanupManager
import com.oblatia.app.utils.DataMigrationHelper
import com.oblatia.app.utils.DataValidationUtils
import com.oblatia.app.utils.UsageDataValidator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowUsageStatsManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 仓库层：首次启动的默认数据、应用归类、会话记录到小时分槽、线下计时、设置与修复
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoriesTest {

    private lateinit var context: Context
    private lateinit var db: OffTimeDatabase
    private lateinit var utils: AppCategoryUtils
    private lateinit var settings: AppSettingsRepository
    private lateinit var appInfo: AppInfoRepository
    private lateinit var goals: GoalRewardPunishmentRepository
    private lateinit var sessions: AppSessionRepository
    private lateinit var timers: TimerSessionRepository
    private lateinit var migration: DataMigrationHelper

    private val game = "com.example.game"
    private val notes = "com.example.notes"
    /**
     * Uses the same yyyy-MM-dd keys that sessions are stored under, which the assertions on
     * getSessionsByDate(today) rely on.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        install(game, "Game", ApplicationInfo.CATEGORY_GAME)
        install(notes, "Notes", ApplicationInfo.CATEGORY_PRODUCTIVITY)
        db = OffTimeDatabase.Companion.getDatabase(context)
        utils = AppCategoryUtils(db.appCategoryDao())
        settings = AppSettingsRepository(db.appSettingsDao())
        appInfo = AppInfoRepository(
            db.appInfoDao(), db.appCategoryDao(), db.appInfoDefaultDao(), db.appCategoryDefaultDao(),
            db.goalRewardPunishmentUserDao(), AppInfoService(context, utils), settings, utils,
        )
        goals = GoalRewardPunishmentRepository(db.goalRewardPunishmentUserDao(), db.goalRewardPunishmentDefaultDao(), db.appCategoryDao())
        sessions = AppSessionRepository(db.appSessionDefaultDao(), db.appSessionUserDao(), db.appCategoryDao(), db.appInfoDao(), utils, context)
        timers = TimerSessionRepository(db.timerSessionDefaultDao(), db.timerSessionUserDao(), db.appCategoryDao())
        migration = DataMigrationHelper(db.appCategoryDao(), db.dailyUsageDao(), db.appSessionUserDao(), db.timerSessionUserDao(), db.summaryUsageDao())
    }

    @After
    fun tearDown() {
        db.close()
        // Clearing INSTANCE leaves no closed database as the shared instance for the next test.
        OffTimeDatabase.INSTANCE = null
    }

    private fun install(packageName: String, label: String, category: Int) {
        val packageManager = shadowOf(context.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            versionName = "2.0"
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                this.category = category
                nonLocalizedLabel = label
            }
        })
        // A launcher intent match makes each package look like a launchable app, not just an
        // installed package.
        packageManager.addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main" } },
        )
    }

    /** AppDataInitializer 的首次启动路径 */
    private suspend fun firstStart() {
        // On a fresh database the defaults count is 0, so the first call fills the defaults. A
        // later call finds them and takes initializeCategories instead.
        if (appInfo.defaults.getCount() == 0) appInfo.ensureDefaultCategories() else appInfo.initializeCategories()
        goals.initializeDefaultGoals()
    }

    /**
     * For example, at(23, 50, dayOffset = -1) is yesterday at 23:50:00.000 in the default time
     * zone.
     */
    private fun at(hour: Int, minute: Int, second: Int = 0, dayOffset: Int = 0): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, dayOffset)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * The !! fails the test when no category has that name.
     */
    private suspend fun categoryId(name: String) = utils.getCategoryByName(name)!!.id

    @Test
    fun firstStartFillsDefaultsUserCategoriesGoalsAndFilesInstalledApps() = runBlocking {
        firstStart()
        val names = AppCategoryUtils.DEFAULT_CATEGORIES.map { it.first }
        assertEquals(names, appInfo.defaults.getAll().map { it.name })
        // Default and user categories both keep the order of DEFAULT_CATEGORIES.
        assertEquals(names, db.appCategoryDao().getAllCategories().map { it.name })
        assertEquals(names.size, db.goalRewardPunishmentDefaultDao().loadDefaultGoals().size)
        val entertainmentGoal = db.goalRewardPunishmentUserDao().getUserGoalById(categoryId(AppCategoryUtils.ENTERTAINMENT))!!
        assertEquals(120, entertainmentGoal.dailyGoalMin)
        assertEquals(0, entertainmentGoal.conditionType)
        // CATEGORY_GAME lands the game in entertainment, and CATEGORY_PRODUCTIVITY lands notes in
        // study.
        assertEquals(categoryId(AppCategoryUtils.ENTERTAINMENT), db.appInfoDao().findByPackageName(game)!!.categoryId)
        assertEquals(categoryId(AppCategoryUtils.STUDY), db.appInfoDao().findByPackageName(notes)!!.categoryId)

        // 第二次启动走 initializeCategories，不重复写入
        firstStart()
        // The counts match the first run, so the second start added no categories, goals or apps.
        assertEquals(names.size, appInfo.countUserCategories())
        assertEquals(names.size, db.goalRewardPunishmentDefaultDao().loadDefaultGoals().size)
        assertEquals(2, db.appInfoDao().getCount())
    }

    @Test
    fun usageEventsBecomeSessionsHourlySlotsAndDailySummaries() = runBlocking {
        firstStart()
        val usageStats = shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        fun event(pkg: String, time: Long, type: Int) = usageStats.addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setTimeStamp(time).setEventType(type).build()
        )
        // Three resume/pause pairs: game from 10:40 to 11:10, notes from 11:15 to 11:25, and a
        // one-second game use at noon.
        event(game, at(10, 40), UsageEvents.Event.ACTIVITY_RESUMED)
        event(game, at(11, 10), UsageEvents.Event.ACTIVITY_PAUSED)
        event(notes, at(11, 15), UsageEvents.Event.ACTIVITY_RESUMED)
        event(notes, at(11, 25), UsageEvents.Event.ACTIVITY_PAUSED)
        event(game, at(12, 0), UsageEvents.Event.ACTIVITY_RESUMED)
        event(game, at(12, 0, 1), UsageEvents.Event.ACTIVITY_PAUSED) // 1 秒，过短
        // The first collection returns 3, yet the day ends up with two stored sessions. The game's
        // only stored session is the 1800 s one, so the one-second use is not kept.
        assertEquals(3, sessions.collectUsageSessions(at(0, 0), at(23, 0)))
        sessions.collectUsageSessions(at(0, 0), at(23, 0)) // 重复读取不重复记录
        assertEquals(2, sessions.getSessionsByDate(today).size)
        // migrateDate builds the hourly slots and summaries checked below from the stored
        // sessions.
        migration.migrateDate(today)

        val entertainment = categoryId(AppCategoryUtils.ENTERTAINMENT)
        val study = categoryId(AppCategoryUtils.STUDY)
        assertEquals(listOf(1800), sessions.getSessionsByDate(today).filter { it.catId == entertainment }.map { it.durationSec })
        val slots = db.dailyUsageDao().getByDateAndCategory(entertainment, 0, today).associate { it.slotIndex to it.durationSec }
        // The 10:40 to 11:10 session splits at the hour: 20 min = 1200 s in slot 10 and 10 min =
        // 600 s in slot 11.
        assertEquals(mapOf(10 to 1200, 11 to 600), slots)
        assertEquals(1800, db.summaryUsageDao().getById("${today}_$entertainment")!!.totalSec)
        // Summary ids join the date and the category id with an underscore. Study gets the notes
        // app's 600 s.
        assertEquals(600, db.summaryUsageDao().getById("${today}_$study")!!.totalSec)
        assertTrue(UsageDataValidator(db.appSessionUserDao(), db.summaryUsageDao(), db.dailyUsageDao(), db.appCategoryDao(), db.appInfoDao())
            .validateDate(today).isValid)
    }

    @Test
    fun sessionRecordingFiltersAndSplitsAtMidnight() = runBlocking {
        firstStart()
        // None of these three is stored: the app's own package, a one-second use, and a package
        // that is not installed.
        sessions.recordSession(context.packageName, at(9, 0), at(9, 30))
        sessions.recordSession(game, at(9, 0), at(9, 0, 1))
        sessions.recordSession("com.example.missing", at(9, 0), at(9, 30))
        assertTrue(sessions.getSessionsByDate(today).isEmpty())

        // Yesterday 23:50 to today 00:20 is split at midnight: 10 min = 600 s on yesterday and 20
        // min = 1200 s on today.
        sessions.recordSession(game, at(23, 50, dayOffset = -1), at(0, 20))
        // Noon of yesterday is formatted only to get yesterday's date key.
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(at(12, 0, dayOffset = -1))
        assertEquals(listOf(600), sessions.getSessionsByDate(yesterday).map { it.durationSec })
        assertEquals(listOf(1200), sessions.getSessionsByDate(today).map { it.durationSec })

        // 排除的应用不再记录
        db.appInfoDao().updateExcluded(game, true, System.currentTimeMillis())
        assertTrue(sessions.isFiltered(game))
        assertFalse(sessions.isFiltered(notes))
    }

    @Test
    fun offlineTimerReachesOfflineSlots() = runBlocking {
        firstStart()
        val study = categoryId(AppCategoryUtils.STUDY)
        // startTimer returns the stored session with its generated id, or null, as it does for the
        // unknown category 999 below.
        val session = timers.startTimer(study)!!
        assertTrue(session.id > 0)
        timers.updateSessionElapsed(session.id, 1500)
        migration.migrateDate(timers.today())
        // The timer's time is found among the study category's field-1 slots, which sum to 1500.
        assertEquals(1500, db.dailyUsageDao().getByDateAndCategory(study, 1, today).sumOf { it.durationSec })
        assertNull(timers.startTimer(999))
    }

    @Test
    fun settingsGoalsAndRewardTogglesRoundTrip() = runBlocking {
        firstStart()
        // 7 is the widget days value on a fresh database, and 14 is read back after the write.
        assertEquals(7, settings.getWidgetDisplayDays())
        settings.setWidgetDisplayDays(14)
        appInfo.saveDefaultCategory(3)
        appInfo.setRewardEnabled(2, false)
        assertEquals(14, settings.getWidgetDisplayDays())
        // appInfo was built with this same settings repository, so the default category it saves
        // is read back through settings.
        assertEquals(3, settings.getDefaultCategoryId())
        // getRewards holds only the categories given an explicit setting, here just category 2,
        // switched off.
        assertEquals(mapOf(2 to false), appInfo.getRewards().first())

        // Taking count + 1 as the new id requires the existing category ids to run from 1 to
        // count.
        val newCategory = db.appCategoryDao().getAllCategories().size + 1
        db.appCategoryDao().insertCategories(listOf(com.oblatia.app.data.entity.AppCategoryEntity(newCategory, "阅读", 9, targetType = "MORE_THAN")))
        // load() gives every category a goal, including the one inserted without one. MORE_THAN
        // yields conditionType 1, where the entertainment default in the first test has 0.
        goals.load()
        val items = goals.getGoals().first()
        assertTrue(items.all { it.goal != null })
        assertEquals(1, items.first { it.category.id == newCategory }.goal!!.conditionType)
    }

    @Test
    fun repairRefilesSessionsOfDeletedCategories() = runBlocking {
        firstStart()
        sessions.recordSession(game, at(8, 0), at(8, 10))
        val session = sessions.getSessionsByDate(today).single()
        // Reinserting the session under category 999, which has no row, leaves a session of a
        // missing category.
        db.appSessionUserDao().deleteSession(session)
        db.appSessionUserDao().insert(session.copy(catId = 999))
        val repair = DataRepairService(
            UsageDataValidator(db.appSessionUserDao(), db.summaryUsageDao(), db.dailyUsageDao(), db.appCategoryDao(), db.appInfoDao()),
            sessions,
        )
        assertFalse(repair.validate(1).single().isValid)
        val result = repair.repair(1)
        assertEquals(1, result.repairedSessions)
        // After repair, the session is back under entertainment, the game's category.
        assertEquals(categoryId(AppCategoryUtils.ENTERTAINMENT), sessions.getSessionsByDate(today).single().catId)
    }

    @Test
    fun emptyDateValidatesCleanAndCleanupKeepsRecentSessions() = runBlocking {
        firstStart()
        val validator = UsageDataValidator(db.appSessionUserDao(), db.summaryUsageDao(), db.dailyUsageDao(), db.appCategoryDao(), db.appInfoDao())
        // A date with no data counts as valid with 0 summary seconds, migrates 0 records, and
        // yields no invalid dates.
        val empty = validator.validateDate("2020-01-01")
        assertTrue(empty.isValid)
        assertEquals(0L, empty.summarySeconds)
        assertEquals(0, migration.migrateDate("2020-01-01"))
        assertTrue(DataValidationUtils(db.dailyUsageDao()).findInvalidDates().isEmpty())

        // One session 40 days back and one today. With a 30-day limit, cleanup removes only the
        // older one.
        sessions.recordSession(game, at(9, 0, dayOffset = -40), at(9, 10, dayOffset = -40))
        sessions.recordSession(game, at(9, 0), at(9, 10))
        // The timer is started and stopped today, so it falls within the limit and is kept.
        timers.stopTimer(timers.startTimer(categoryId(AppCategoryUtils.STUDY))!!.id)
        DataCleanupManager(sessions, timers).cleanupOldSessions(30)
        assertEquals(listOf(today), db.appSessionUserDao().getAll().map { it.date })
        assertEquals(1, timers.getSessionsByDate(today).size)
    }

    @Test
    fun dataUpdateManagerRunsOneUpdateAtATime() = runBlocking {
        val manager = DataUpdateManager()
        var nested: Boolean? = null
        // The nested runUpdate runs while the outer one is active and returns false, while the
        // outer call returns true.
        assertTrue(manager.runUpdate { nested = manager.runUpdate { } })
        assertEquals(false, nested)
        // A block that throws makes runUpdate return false and record the message, and isUpdating
        // is false again afterwards. After these three calls, updateCount is 1.
        assertFalse(manager.runUpdate { throw IllegalStateException("boom") })
        assertEquals(1, manager.state.value.updateCount)
        assertEquals("boom", manager.state.value.lastError)
        assertFalse(manager.state.value.isUpdating)
    }

    @Test
    fun weekAndMonthAveragesCountTheDaysSoFar() = runBlocking {
        firstStart()
        // 2025-01-01 是周三：本周从 2024-12-30 起共 3 天，本月 1 天
        val start = Calendar.getInstance().apply { set(2025, Calendar.JANUARY, 1, 10, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        // The start is 10:00 in the local zone, and the session lasts 1 800 000 ms = 30 min = 1800
        // s.
        sessions.recordSession(game, start, start + 1_800_000)
        migration.migrateDate("2025-01-01")
        val entertainment = categoryId(AppCategoryUtils.ENTERTAINMENT)
        // The week average is 1800 s over the 3 days from Monday 2024-12-30 to 2025-01-01, which
        // is 600. Week ids use the week's Monday.
        assertEquals(600, db.summaryUsageDao().getWeekById("2024-12-30_$entertainment")!!.avgDailySec)
        // The month average is 1800 s over 1 day, which is 1800. Month ids use yyyy-MM.
        assertEquals(1800, db.summaryUsageDao().getMonthById("2025-01_$entertainment")!!.avgDailySec)
    }
}
