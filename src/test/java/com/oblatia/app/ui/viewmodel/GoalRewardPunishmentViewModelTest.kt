/*
 * Checks, against an in-memory Room database, that goals created and edited through
 * GoalRewardPunishmentViewModel and the per-category reward toggle reach the tables, and that load
 * publishes a goal for each category. Each test builds its own view model over the db field, which
 * JUnit creates anew for every test, and the db is closed after it.
 */
package com.oblatia.app.ui.viewmodel

import android.os.Looper
import androidx.room.Room
import app.stats.GoalCreator
import app.stats.setCategoryRewardToggle
import app.stats.updateGoal
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoalRewardPunishmentViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets DAO calls made from the test's main thread pass Room's
     * main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun createdAndEditedGoalIsStoredAndToggleKept() = runBlocking {
        db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 1, name = "学习", displayOrder = 0)))
        val vm = GoalRewardPunishmentViewModel(appInfoRepository(db, context), goalRepository(db))
        assertNull(db.goalRewardPunishmentUserDao().getUserGoalById(1))

        GoalCreator(vm, 1).run()
        val created = db.goalRewardPunishmentUserDao().getUserGoalById(1)!!
        vm.updateGoal(created.copy(dailyGoalMin = 45, rewardText = "看电影", punishText = "跑步"))
        vm.setCategoryRewardToggle(1, false)

        val stored = db.goalRewardPunishmentUserDao().getUserGoalById(1)!!
        assertEquals(Triple(45, "看电影", "跑步"), Triple(stored.dailyGoalMin, stored.rewardText, stored.punishText))
        assertEquals(mapOf(1 to false), vm.categoryRewardState.value)
        // A second repository built over the same db still reads false for category 1, so the
        // toggle reached storage and not only the view model's state.
        assertEquals(false, appInfoRepository(db, context).getCategoryRewardToggles()[1])
    }

    @Test
    fun loadGivesEveryCategoryAGoalAndPublishesThem() {
        runBlocking {
            db.appCategoryDao().insertCategories(listOf(
                AppCategoryEntity(id = 1, name = "学习", displayOrder = 0),
                AppCategoryEntity(id = 2, name = "娱乐", displayOrder = 1)
            ))
        }
        val vm = GoalRewardPunishmentViewModel(appInfoRepository(db, context), goalRepository(db))
        // Only category 2 gets a goal here. Category 1 has none until load runs, yet both are
        // expected to have one.
        runBlocking { GoalCreator(vm, 2).run() }
        vm.load()
        // load publishes asynchronously, so the main looper is drained twenty times with 50 ms
        // pauses, about one second in all, before goalCategories is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(listOf(1 to true, 2 to true), vm.goalCategories.value.map { it.category.id to (it.goal != null) })
    }
}
