/*
 * Checks StatsViewModel's loaders against an in-memory Room database: category minutes per period,
 * reward and punishment counts, app ranking, and goal completion rates. Each test inserts rows
 * through the DAOs and builds a view model. It then sets the selection the loader reads, runs the
 * loader, and compares the flow it fills. Dates are built relative to today by day(), so the rows
 * fall into 今日, 昨日 or earlier whenever the test runs.
 */
package com.oblatia.app.ui.viewmodel

import androidx.room.Room
import app.stats.AppUsageRankingLoader
import app.stats.RewardDetailsLoader
import app.stats.StatsRewardsLambda
import app.stats.UsageStatsLoader
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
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
class StatsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the DAO calls made inside runBlocking on the test thread run
     * without Room rejecting them; each test instance gets its own database, which close() shuts
     * afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Formats today shifted by offset days as yyyy-MM-dd; for example, -1 gives yesterday's date,
     * the format used in the usage and reward row keys.
     */
    private fun day(offset: Int): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, offset)
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)
    }

    private fun viewModel() = StatsViewModel(
        db.appCategoryDao(), db.appInfoDao(), db.appSessionUserDao(), db.timerSessionUserDao(), db.dailyUsageDao(),
        db.summaryUsageDao(), db.rewardPunishmentUserDao(), db.goalRewardPunishmentUserDao(), appInfoRepository(db, context), context
    )

    /**
     * Categories 3 (总使用) and 4 (排除统计) are included so the tests can check the computed total and
     * that the excluded category stays out of it.
     */
    private suspend fun categories() = db.appCategoryDao().insertCategories(listOf(
        AppCategoryEntity(id = 1, name = "学习", displayOrder = 0),
        AppCategoryEntity(id = 2, name = "娱乐", displayOrder = 1),
        AppCategoryEntity(id = 3, name = "总使用", displayOrder = 2),
        AppCategoryEntity(id = 4, name = "排除统计", displayOrder = 3)
    ))

    /**
     * Stores seconds under the id date_catId; for example, 30 minutes becomes 1800 seconds, which
     * the loader reports back as minutes.
     */
    private suspend fun usage(date: String, catId: Int, minutes: Int) =
        db.summaryUsageDao().upsertUser(SummaryUsageUserEntity("${date}_$catId", date, catId, minutes * 60L, 0))

    @Test
    fun categoryMinutesPerPeriodWithTheTotalLeavingOutExcluded() = runBlocking {
        categories()
        usage(day(0), 1, 30); usage(day(0), 2, 90); usage(day(0), 4, 500)
        usage(day(-1), 1, 45)
        val vm = viewModel()

        vm.firstSelection.value = "今日"
        UsageStatsLoader(vm).load()
        // Today, 学习 30 + 娱乐 90 gives 总使用 120 without a row of its own, while 排除统计's 500 is left
        // out of the total but still listed, first, because the list is ordered by minutes from
        // most to least.
        assertEquals(listOf("排除统计" to 500, "总使用" to 120, "娱乐" to 90, "学习" to 30),
            vm.items.value.map { it.category.name to it.usageMinutes })

        vm.firstSelection.value = "昨日"
        UsageStatsLoader(vm).load()
        // Yesterday only 学习 has minutes, 45, so the total equals it.
        assertEquals(listOf(45, 45), vm.items.value.filter { it.category.id in listOf(1, 3) }.map { it.usageMinutes })

        vm.firstSelection.value = "总共"
        UsageStatsLoader(vm).load()
        // Over all days the total is 30 + 90 + 45 = 165; the 500 excluded minutes still do not
        // count.
        assertEquals(165, vm.items.value.first { it.category.id == 3 }.usageMinutes)
    }

    @Test
    fun rewardDetailsCountMetAndMissedDays() = runBlocking {
        categories()
        db.goalRewardPunishmentUserDao().insertUserGoal(GoalRewardPunishmentUserEntity(
            1, 60, "分钟", 0, "薯片", 1, "包", "", "俯卧撑", 30, "个", "", 0
        ))
        // Goal met two days (reward done once), missed one day (punishment done)
        for ((offset, met, rewardDone, punishDone) in listOf(listOf(-1, 1, 1, 0), listOf(-2, 1, 0, 0), listOf(-3, 0, 0, 1))) {
            // Rows keyed date_1 for category 1: met with the reward done, met without it, and
            // missed with the punishment done.
            db.rewardPunishmentUserDao().insert(RewardPunishmentUserEntity(
                "${day(offset)}_1", day(offset), 1, met, rewardDone, punishDone, 0, 0, 0
            ))
        }
        val vm = viewModel()
        vm.thirdSelection.value = "总共"
        RewardDetailsLoader(vm)(this)

        val summary = vm.results.value.single()
        // Two met days give 2 expected rewards, one of them done; one missed day gives 1 expected
        // punishment, done once.
        assertEquals(listOf(2, 1, 1, 1), listOf(summary.expectedRewardCount, summary.rewardCount, summary.expectedPunishCount, summary.punishCount))
        // With one of each done, the totals read as the goal's amount and unit, 1包 and 30个.
        assertEquals("1包" to "30个", summary.rewardTotal to summary.punishTotal)
    }

    @Test
    fun appRankingForTodayLeavesOutExcludedAndUnusedApps() = runBlocking {
        categories()
        for ((pkg, excluded) in listOf("a.game" to false, "a.book" to false, "a.hidden" to true, "a.idle" to false)) {
            // All four apps share category 2; a.hidden is the only one inserted as excluded.
            db.appInfoDao().insert(AppInfoEntity(pkg, pkg, "1.0", 1L, false, 2, 0L, 0L, true, excluded))
        }
        for ((pkg, sec) in listOf("a.game" to 1800, "a.book" to 3600, "a.hidden" to 7200, "a.idle" to 20)) {
            db.appSessionUserDao().insert(AppSessionUserEntity(0, 2, pkg, day(0), 0, 0, sec, 0, 0))
        }
        val vm = viewModel()
        vm.secondSelection.value = "今日"
        AppUsageRankingLoader(vm).load()

        // 3600 s and 1800 s give 60 and 30 minutes, ranked from most to least; a.hidden is dropped
        // as excluded, and a.idle's 20 s, under one minute, does not appear.
        assertEquals(listOf("a.book" to 60, "a.game" to 30), vm._appUsageRanking.value.map { it.app.packageName to it.avgDailyMinutes })
    }

    @Test
    fun completionRatesMarkGoalsSwitchedOffAndGoalsWithoutText() = runBlocking {
        categories()
        val goalDao = db.goalRewardPunishmentUserDao()
        goalDao.insertUserGoal(GoalRewardPunishmentUserEntity(1, 60, "分钟", 0, "薯片", 1, "包", "", "俯卧撑", 30, "个", "", 0))
        // Category 2's goal differs from category 1's only by its empty reward name.
        goalDao.insertUserGoal(GoalRewardPunishmentUserEntity(2, 60, "分钟", 0, "", 1, "包", "", "俯卧撑", 30, "个", "", 0))
        goalDao.insertUserGoal(GoalRewardPunishmentUserEntity(3, 60, "分钟", 0, "薯片", 1, "包", "", "俯卧撑", 30, "个", "", 0))
        // 学习 met its goal yesterday and the reward was done; 总使用 has its reward/punishment switched off
        db.rewardPunishmentUserDao().insert(RewardPunishmentUserEntity("${day(-1)}_1", day(-1), 1, 1, 1, 0, 0, 0, 0))
        val vm = viewModel()
        // Switches off the reward for category 3 after its goal has been stored.
        vm.appInfoRepository.setRewardEnabled(3, false)
        vm.fourthSelection.value = "昨日"

        StatsRewardsLambda(vm).invoke(this)

        // 学习 met yesterday with the reward done, so it gives 100 and 0; category 2, with no reward
        // text, gets -2 for reward; switched-off category 3 gets -1 for both; category 4, with no
        // goal, gets -2 for both.
        assertEquals(listOf(1 to (100f to 0f), 2 to (-2f to 0f), 3 to (-1f to -1f), 4 to (-2f to -2f)),
            vm.rewardsState.value.map { it.category.id to (it.rewardCompletionRate to it.punishmentCompletionRate) })
    }
}
