/*
 * Checks the data-consistency debug view model against an in-memory Room database. Session rows
 * hold raw seconds per category, and daily-usage rows hold aggregated seconds. The view model
 * compares the two in whole minutes. One test plants a gap and checks both the single-category
 * check and the full report. A second rebuilds the aggregate with DataAggregator and expects the
 * gap to be gone. A third checks that a database with no usage rows reports nothing.
 */
package com.oblatia.app.ui.debug.viewmodel

import androidx.room.Room
import app.debug.coroutines.ConsistencyCheckCoroutine
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.DailyUsageUserEntity
import com.oblatia.app.service.DataAggregator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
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
class DebugDataConsistencyViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The same date string stamps every row and is passed to the checks, so the rows and the
     * checks always name one day.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    private val vm = DebugDataConsistencyViewModel(
        context, db.appSessionUserDao(), db.timerSessionUserDao(), db.dailyUsageDao(), db.summaryUsageDao(), db.appCategoryDao()
    )

    @After
    fun close() = db.close()

    private fun session(catId: Int, sec: Int) = AppSessionUserEntity(0, catId, "a.b", today, 0, 0, sec, 0, 0)
    /**
     * The usage id joins date, category and slot, for example "<today>_1_9" for category 1 in slot
     * 9. This gives the two planted rows distinct ids.
     */
    private fun usage(catId: Int, slot: Int, sec: Int) = DailyUsageUserEntity("${today}_${catId}_$slot", today, catId, slot, 0, sec, 0)

    @Test
    fun checkReportsAPlantedMismatchAndPassesWithinFiveMinutes() = runBlocking {
        db.appCategoryDao().insertCategories(listOf(
            AppCategoryEntity(id = 1, name = "学习", displayOrder = 0),
            AppCategoryEntity(id = 2, name = "娱乐", displayOrder = 1),
            AppCategoryEntity(id = 3, name = "总使用", displayOrder = 2)
        ))
        // 学习: 60 min of sessions but only 20 min aggregated; 娱乐: 30 min against 26 min
        db.appSessionUserDao().insert(session(1, 3600))
        db.dailyUsageDao().insertUsage(usage(1, 9, 1200))
        db.appSessionUserDao().insert(session(2, 1800))
        db.dailyUsageDao().insertUsage(usage(2, 10, 1560))

        // The issue carries raw, aggregated and difference minutes, and the difference is raw
        // minus aggregated: 60 − 20 = 40.
        val issue = vm.checkConsistency(today, 1, "学习")!!
        assertEquals(listOf(60, 20, 40), listOf(issue.rawMinutes, issue.aggregatedMinutes, issue.diffMinutes))
        // A 4-minute difference (30 against 26) must pass, so the tolerance lies above 4 minutes.
        assertNull(vm.checkConsistency(today, 2, "娱乐"))

        // The full run picks its own dates and categories: 7 dates and 2 categories are expected
        // even though three categories exist. Only category 1 is reported.
        val report = vm.ConsistencyCheckCoroutine()
        assertTrue(report.hasInconsistencies)
        assertEquals(listOf(1), report.inconsistencies.map { it.categoryId })
        assertEquals(7 to 2, report.datesChecked to report.categoriesChecked)
    }

    @Test
    fun repairRecomputesTheAggregateAndTheMismatchIsGone() = runBlocking {
        db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 1, name = "学习", displayOrder = 0)))
        db.appSessionUserDao().insert(session(1, 3600))
        db.dailyUsageDao().insertUsage(usage(1, 9, 1200))
        val aggregator = DataAggregator(
            db.appSessionUserDao(), db.timerSessionUserDao(), db.dailyUsageDao(), db.summaryUsageDao(), db.appCategoryDao(),
            db.goalRewardPunishmentUserDao(), db.rewardPunishmentUserDao(), db.rewardPunishmentWeekUserDao(), db.rewardPunishmentMonthUserDao()
        )

        // What the repair job asks DataAggregationService to do: clean history, then aggregate
        aggregator.cleanHistoricalData()
        aggregator.aggregate()

        // After history is cleaned and aggregation rerun, the aggregated minutes for category 1
        // line up with the 60 session minutes, so no issue comes back.
        assertNull(vm.checkConsistency(today, 1, "学习"))
    }

    @Test
    fun emptyDataIsConsistent() = runBlocking {
        db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 1, name = "学习", displayOrder = 0)))
        // With a category present but no session or usage rows at all, the full report must still
        // find nothing.
        assertFalse(vm.ConsistencyCheckCoroutine().hasInconsistencies)
    }
}
