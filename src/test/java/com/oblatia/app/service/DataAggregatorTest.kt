/*
 * Runs DataAggregator directly on an in-memory Room database that holds two categories, one goal
 * for each and one session for each dated yesterday. After aggregate() it reads back the daily
 * reward and punishment rows, the daily summary totals and the weekly counters. Main-thread
 * queries are allowed so that DAO calls can run inside runBlocking, and the database is closed
 * after each test.
 */
package com.oblatia.app.service

import androidx.room.Room
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataAggregatorTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OffTimeDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * All nine DAOs come from the one in-memory database, so everything aggregate writes can be
     * read back through db.
     */
    private fun aggregator() = DataAggregator(
        db.appSessionUserDao(), db.timerSessionUserDao(), db.dailyUsageDao(), db.summaryUsageDao(), db.appCategoryDao(),
        db.goalRewardPunishmentUserDao(), db.rewardPunishmentUserDao(), db.rewardPunishmentWeekUserDao(), db.rewardPunishmentMonthUserDao()
    )

    /**
     * Only the category id, the goal minutes and the condition type vary; all other positional
     * values are the same for every goal. As the test's comment shows, 0 sets an at-most goal and
     * 1 an at-least goal.
     */
    private fun goal(catId: Int, minutes: Int, conditionType: Int) = GoalRewardPunishmentUserEntity(
        catId, minutes, "分钟", conditionType, "薯片", 1, "包", "", "俯卧撑", 30, "个", "", 0
    )

    @Test
    fun yesterdaysUsageAgainstTheGoalsGivesRewardAndPunishmentRecords() = runBlocking {
        // 10:00 yesterday plus at most 90 minutes ends at 11:30, so each session lies within the
        // one date.
        val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1); set(Calendar.HOUR_OF_DAY, 10) }
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)
        val start = cal.timeInMillis
        db.appCategoryDao().insertCategories(listOf(
            AppCategoryEntity(id = 1, name = "娱乐", displayOrder = 0),
            AppCategoryEntity(id = 2, name = "学习", displayOrder = 1)
        ))
        // 娱乐: at most 60 min, used 90 -> missed; 学习: at least 30 min, used 45 -> met
        db.goalRewardPunishmentUserDao().insertUserGoal(goal(1, 60, 0))
        db.goalRewardPunishmentUserDao().insertUserGoal(goal(2, 30, 1))
        // The end is start plus 5,400,000 ms, which is 90 minutes and matches the 5400 s duration,
        // above the 60-minute cap.
        db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "a.game", yesterday, start, start + 5_400_000, 5400, 0, 0))
        // 2,700,000 ms is 45 minutes, or 2700 s, which meets the 30-minute floor.
        db.appSessionUserDao().insert(AppSessionUserEntity(0, 2, "a.book", yesterday, start, start + 2_700_000, 2700, 0, 0))

        aggregator().aggregate()

        val records = db.rewardPunishmentUserDao().getByDate(yesterday).sortedBy { it.catId }
        // isGoalMet is 0 for the cap that was exceeded on category 1 and 1 for the floor that was
        // met on category 2.
        assertEquals(listOf(1 to 0, 2 to 1), records.map { it.catId to it.isGoalMet })
        // Summary ids are the date and the category id joined by an underscore; each total equals
        // the session seconds.
        assertEquals(listOf(5400L, 2700L), listOf(1, 2).map { db.summaryUsageDao().getById("${yesterday}_$it")!!.totalSec })
        val week = db.rewardPunishmentWeekUserDao().getAllWeekRewards().sortedBy { it.catId }
        // The week rows hold one punishment for category 1 and one reward for category 2, since
        // the database starts empty.
        assertEquals(listOf(0 to 1, 1 to 0), week.map { it.totalRewardCount to it.totalPunishCount })
    }
}
