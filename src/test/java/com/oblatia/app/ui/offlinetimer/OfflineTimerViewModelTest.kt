/*
 * Starts and stops a timer through the offline timer view model on the app's singleton database,
 * then checks the stored session. The singleton is closed and its INSTANCE cleared after the test,
 * so the next getDatabase call in another test opens a new database instead of the closed one.
 */
package com.oblatia.app.ui.offlinetimer

import app.session.TimerSessionRepository
import app.ui.screens.StartTimerLambda
import app.ui.screens.StopTimerCoroutine
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineTimerViewModelTest {
    @After
    fun tearDown() {
        OffTimeDatabase.INSTANCE?.close()
        OffTimeDatabase.INSTANCE = null
    }

    @Test
    fun startAndStopOnTheTimerScreenRecordAnOfflineSession() {
        val context = RuntimeEnvironment.getApplication()
        val db = OffTimeDatabase.Companion.getDatabase(context)
        val category = AppCategoryEntity(1, "学习", 0)
        runBlocking { db.appCategoryDao().insertCategories(listOf(category)) }
        val vm = OfflineTimerViewModel(TimerSessionRepository(db.timerSessionDefaultDao(), db.timerSessionUserDao(), db.appCategoryDao()), context)

        // Starting sets a success message naming the category and registers the running timer
        // under category id 1.
        runBlocking { StartTimerLambda(vm, category)(this) }
        assertEquals("开始计时：学习", vm.uiState.value.successMessage)
        assertTrue(vm.runningTimers.value.containsKey(1))

        // Waits just over a second so the stored duration can reach at least 1 s.
        Thread.sleep(1100)
        // Launched as StopTimerAction launches it.
        runBlocking { u7.r2_2.A0(this, null, 0, StopTimerCoroutine(vm, 1, null), 3).join() }
        assertTrue(vm.runningTimers.value.isEmpty())
        assertEquals("停止计时：学习", vm.uiState.value.successMessage)
        // The session is looked up by the repository's own today() date, which is the date it was
        // saved under. single() fails if stopping wrote no row or more than one.
        val session = runBlocking { db.timerSessionUserDao().getSessionsByDate(vm.repository.today()) }.single()
        // The offline flag is stored as an Int, and 1 marks this timer's session.
        assertEquals(1, session.isOffline)
        assertTrue(session.durationSec >= 1)
    }
}
