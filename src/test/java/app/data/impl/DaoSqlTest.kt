/*
 * Exercises the DAOs of OffTimeDatabase against an in-memory Room database. Rows go in through one
 * DAO call and come back through the queries under test. The assertions pin down ordering,
 * replacement on equal ids, sums over empty sets and date filtering.
 */
package app.data.impl

import androidx.room.Room
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentDefaultEntity
import com.oblatia.app.data.entity.TimerSessionUserEntity
import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.data.entity.DailyUsageUserEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DaoSqlTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own empty database, which
     * close() shuts afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OffTimeDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun categoriesInsertCountFlowAndDateQuery() = runBlocking {
        val dao = db.appCategoryDao()
        assertEquals(0, dao.getCategoryCount())
        // An unlimited channel lets the collector send each emission without waiting for the test
        // to receive it.
        val emitted = Channel<List<AppCategoryEntity>>(Channel.UNLIMITED)
        val watcher = launch(Dispatchers.Default) { dao.getAllCategoriesFlow().collect { emitted.send(it) } }
        // The flow first emits the current, empty table. The timeout keeps a missing emission from
        // hanging the test.
        assertTrue(withTimeout(10_000) { emitted.receive() }.isEmpty())
        val day = 86_400_000L * 20_000 // 2024-10-04 UTC
        dao.insertCategories(listOf(
            AppCategoryEntity(name = "学习", displayOrder = 2, createdAt = day, updatedAt = day),
            AppCategoryEntity(name = "娱乐", displayOrder = 1, createdAt = day, updatedAt = day)))
        assertEquals(2, dao.getCategoryCount())
        // 娱乐 was inserted second but is listed first, so the flow orders by displayOrder (1 before
        // 2), not by insertion.
        assertEquals(listOf("娱乐", "学习"), withTimeout(10_000) { emitted.receive() }.map { it.name })
        watcher.cancel()
        // Both rows carry that instant as their timestamps, so they are found under 2024-10-04 and
        // none under the next day.
        assertEquals(2, dao.getCategoriesByDate("2024-10-04").size)
        assertTrue(dao.getCategoriesByDate("2024-10-05").isEmpty())
        val first = dao.getAllCategories().first()
        // Deleting by id removes only that row: its lookup returns null and the count drops from 2
        // to 1.
        dao.deleteCategoryById(first.id)
        assertNull(dao.getCategoryById(first.id))
        assertEquals(1, dao.getCategoryCount())
    }

    @Test
    fun dailyUsageUpsertSumsAndHours() = runBlocking {
        val dao = db.dailyUsageDao()
        dao.insertUsage(DailyUsageUserEntity("2024-10-04_1_9_0", "2024-10-04", 1, 9, 0, 600, 1L))
        // This row has the same id as the previous one and replaces it, so hour 9 with field 0
        // holds 900, not 600 plus 900.
        dao.insertUsage(DailyUsageUserEntity("2024-10-04_1_9_0", "2024-10-04", 1, 9, 0, 900, 2L))
        dao.insertUsage(DailyUsageUserEntity("2024-10-04_1_10_0", "2024-10-04", 1, 10, 0, 300, 2L))
        dao.insertUsage(DailyUsageUserEntity("2024-10-04_1_10_1", "2024-10-04", 1, 10, 1, 120, 2L))
        // Field 0 sums 900 + 300 = 1200. The 120 s row with field 1 counts only in the next total.
        assertEquals(1200, dao.getTotalDuration(1, 0, "2024-10-04"))
        assertEquals(120, dao.getTotalDuration(1, 1, "2024-10-04"))
        // A sum over no rows comes back as null, not 0.
        assertNull(dao.getTotalDuration(1, 0, "2024-10-05"))
        // Hourly totals group the field-0 rows by hour in ascending order and leave out the
        // field-1 row at hour 10.
        assertEquals(listOf(HourlyUsageData(9, 900), HourlyUsageData(10, 300)), dao.getHourlyTotals(1, 0, "2024-10-04"))
        assertTrue(dao.hasEntriesForCategoryOnDate(1, "2024-10-04"))
        assertFalse(dao.hasEntriesForCategoryOnDate(2, "2024-10-04"))
        dao.deleteByDate("2024-10-04")
        assertTrue(dao.getByDate("2024-10-04").isEmpty())
    }

    @Test
    fun goalsSummariesAndRewards() = runBlocking {
        val preset = GoalRewardPunishmentDefaultEntity(0, 3, "分钟", 90, "看电影", 1, "次", "天", "跑步", 2, "公里", "天", 5L)
        db.goalRewardPunishmentDefaultDao().insertDefaultGoal(preset)
        // The 0 id is replaced by the generated id 1. Equality with the copy shows that every
        // other field round-trips.
        assertEquals(preset.copy(id = 1), db.goalRewardPunishmentDefaultDao().loadDefaultGoals().single())
        val goals = db.goalRewardPunishmentUserDao()
        goals.insertUserGoal(GoalRewardPunishmentUserEntity(3, 60, "分钟", 0, "看电影", 1, "次", "天", "跑步", 2, "公里", "天", 5L))
        assertEquals(60, goals.getUserGoalById(3)!!.dailyGoalMin)
        assertEquals(1, goals.countUserGoals())
        val summaries = db.summaryUsageDao()
        summaries.upsertUser(SummaryUsageUserEntity("2024-10-04_3", "2024-10-04", 3, 1800L, 5L))
        val history = summaries.getDailyCompletionHistory(3)
        assertEquals("2024-10-04", history.single().period)
        // Completion is 1800 s against the 60-minute goal of category 3: 1800 / 3600 = 50 %. The
        // goal still exists at this point and is deleted only afterwards.
        assertEquals(50f, history.single().completionRate, 0.01f)
        goals.deleteUserGoalById(3)
        assertNull(goals.getUserGoalById(3))
        summaries.clearAllSummaries()
        assertTrue(summaries.getAllSortedByUpdate().isEmpty())

        val rewards = db.rewardPunishmentUserDao()
        rewards.insert(RewardPunishmentUserEntity("2024-10-04_3", "2024-10-04", 3, 1, 0, 0, 0, 0, 5L))
        // updateRewardStatus finds the row by category and date and sets the percent to 100 and
        // the done flag to 1, as the read below confirms.
        rewards.updateRewardStatus(3, "2024-10-04", 100, 1)
        val record = rewards.getByCategoryAndDate(3, "2024-10-04")!!
        assertEquals(100, record.rewardCompletionPercent)
        assertEquals(1, record.rewardDone)
    }

    @Test
    fun backupSettingsAndUserRows() = runBlocking {
        val backup = db.backupSettingsDao()
        // The settings row does not exist until it is inserted, so the getter returns null on a
        // fresh database.
        assertNull(backup.getBackupSettings())
        backup.insertBackupSettings(BackupSettingsEntity(isEnabled = true))
        backup.updateLastBackup("2024-10-04", "成功", null, 9L)
        val settings = backup.getBackupSettingsFlow().first()
        assertTrue(settings.isEnabled)
        assertEquals("2024-10-04", settings.lastBackupDate)

        val users = db.userDao()
        users.insertUser(UserEntity("u1", "13800000000", "h", "n", null, false, 0L, 1L, null, false, false, 1L, null, 0L, 0, null, null, null, 0L))
        // Right after the insert, no user counts as logged in. updateLoginStatus then marks u1 and
        // stores 7 as its last login time.
        assertNull(users.getLoggedInUser())
        users.updateLoginStatus("u1", true, 7L)
        assertEquals(7L, users.getLoggedInUser()!!.lastLoginTime)
        users.logoutAllUsers()
        assertNull(users.observeLoggedInUser().first())
    }

    @Test
    fun appsAndSessions() = runBlocking {
        val apps = db.appInfoDao()
        apps.insert(AppInfoEntity("a.b", "B", "1.0", 1L, false, 2, 1L, 1L, true, false))
        apps.updateExcluded("a.b", true, 3L)
        assertEquals(listOf("a.b"), apps.getExcludedApps().map { it.packageName })
        assertNull(apps.findByPackageName("c.d"))

        val sessions = db.appSessionUserDao()
        sessions.insert(AppSessionUserEntity(0, 2, "a.b", "2024-10-04", 10L, 70L, 60, 0, 70L))
        sessions.insert(AppSessionUserEntity(0, 2, "a.b", "2024-10-05", 10L, 70L, 60, 0, 70L))
        val day = sessions.getSessionsByCatIdAndDate(2, "2024-10-04").single()
        // The copy keeps the id read back from the database, so update rewrites that row and its
        // duration becomes 120.
        sessions.update(day.copy(endTime = 130L, durationSec = 120))
        assertEquals(120, sessions.getSessionsByDate("2024-10-04").single().durationSec)
        // Only dates before the cutoff are removed: 2024-10-04 goes, and the 2024-10-05 row on the
        // cutoff stays.
        sessions.deleteOlderThan("2024-10-05")
        assertEquals(listOf("2024-10-05"), sessions.getAll().map { it.date })

        val timers = db.timerSessionUserDao()
        val id = timers.insert(TimerSessionUserEntity(0, 2, "专注", "2024-10-04", 10L, 0L, 0, 1, 10L))
        assertEquals("专注", timers.getById(id.toInt())!!.programName)
    }
}
