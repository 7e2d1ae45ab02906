/*
 * Seeds app sessions on one day and an offline timer session on the next. It then runs the summary
 * debug view model's forced aggregation and reads back its daily, weekly and monthly summary
 * state. App time and timer time both count towards the totals checked here.
 */
package com.oblatia.app.ui.viewmodel

import androidx.room.Room
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.TimerSessionUserEntity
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
class DebugSummaryTablesViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun rebuildFillsTheSummaryTablesFromSessions() = runBlocking {
        db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 1, name = "学习", displayOrder = 0)))
        // Monday 2026-12-14 and Tuesday 2026-12-15: 30 min of app use and 10 min of offline timer
        db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "a.b", "2026-12-14", 0, 0, 1200, 0, 0))
        db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "a.c", "2026-12-14", 0, 0, 600, 0, 0))
        db.timerSessionUserDao().insert(TimerSessionUserEntity(0, 1, "跑步", "2026-12-15", 0, 0, 600, 1, 0))
        val vm = DebugSummaryTablesViewModel(
            context, db.summaryUsageDao(), db.rewardPunishmentWeekUserDao(), db.rewardPunishmentMonthUserDao(),
            db.rewardPunishmentUserDao(), db.appCategoryDao(), db.appSessionUserDao(), db.timerSessionUserDao()
        )

        vm.forceAggregateAndPurgeOldData()
        // Reading back follows the rebuild, so the state reflects the tables as the aggregation
        // just wrote them.
        vm.refreshSummaries()

        // Daily rows are sorted by date here, so the check does not rely on the view model's
        // order. 12-14 sums 1200 + 600 = 1800 s, and 12-15 holds the 600 s timer.
        assertEquals(listOf("2026-12-15" to 600, "2026-12-14" to 1800), vm.dailySummaryState.value.map { it.date to it.totalSec.toInt() }.sortedByDescending { it.first })
        // The weekly average divides the week's 2400 s by 7 days in integer math, giving 342 s.
        assertEquals(listOf("2026-12-14" to 2400 / 7), vm.weeklySummaryState.value.map { it.weekStartDate to it.avgDailySec })
        // The monthly average spreads the same 2400 s over December's 31 days, giving 77 s.
        assertEquals(listOf("2026-12" to 2400 / 31), vm.monthlySummaryState.value.map { it.month to it.avgDailySec })
        // Only the single seeded category is expected.
        assertEquals(1, vm.categoriesState.value.size)
    }
}
