/*
 * Renders the daily summary debug screen over three summary rows spread across two days, where
 * only one category id has a category row. It checks the order in which day headers, header cards
 * and records appear. The view model is built from every DAO it takes, the screen is shown in a
 * fresh activity, and the texts are polled until the category name appears.
 */
package com.oblatia.app.ui.debug

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.room.Room
import com.oblatia.app.ScreenTexts
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import com.oblatia.app.unstickComposeDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A summary sub-screen's records, grouped by period through UsageLazyListLambda. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h891dp")
class DebugSummarySubScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun dailySummaryScreenListsEachDaysRecordsUnderItsHeader() = runBlocking {
        db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 1, name = "学习", displayOrder = 0)))
        // Category 2 has no category row and is inserted before category 1, yet it must come after
        // it on screen. 300 seconds show as 5 分钟.
        db.summaryUsageDao().upsertUser(SummaryUsageUserEntity("2026-12-15_2", "2026-12-15", 2, 300, 0))
        // 1200 seconds for 学习 show as 20 分钟. With the row above, this day has 2 个分类.
        db.summaryUsageDao().upsertUser(SummaryUsageUserEntity("2026-12-15_1", "2026-12-15", 1, 1200, 0))
        // An older day, which must be listed after 2026-12-15.
        db.summaryUsageDao().upsertUser(SummaryUsageUserEntity("2026-12-14_1", "2026-12-14", 1, 600, 0))
        val vm = DebugSummaryTablesViewModel(
            context, db.summaryUsageDao(), db.rewardPunishmentWeekUserDao(), db.rewardPunishmentMonthUserDao(),
            db.rewardPunishmentUserDao(), db.appCategoryDao(), db.appSessionUserDao(), db.timerSessionUserDao()
        )
        unstickComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DebugSummaryUsageUserScreen({}, vm) }
        // Case 5: the newest day first, its header card, then its records by category id (an unknown one by its id);
        // the rows name their category once the view model's categories have loaded
        val texts = ScreenTexts.waitForPart(activity, "学习", 20000) {}
        val day = texts.indexOf("2026-12-15")
        assertTrue(texts.toString(), day >= 0)
        // For the newest day, the six entries must read: the date, its category count, category 1
        // with 1200 s as 20 分钟, then the unknown category shown as its bare id 2, with 300 s as 5
        // 分钟.
        assertEquals(listOf("2026-12-15", "2 个分类", "学习", "20 分钟", "2", "5 分钟"), texts.subList(day, day + 6))
        assertTrue(texts.toString(), texts.indexOf("2026-12-14") > day)
    }
}
