/*
 * Checks that TaskReminderViewModel reads its settings from preferences when it is created. It
 * also checks that toggling or rescheduling reminders enqueues or cancels WorkManager work under
 * morning_reminder_work and evening_reminder_work. WorkManager is initialized with the test's own
 * executor before the view model is built, and each unique work name's state is read right after
 * each call.
 */
package com.oblatia.app.ui.viewmodel

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.backup.ReminderRepository
import app.stats.EveningReminderUpdate
import app.stats.rescheduleTaskReminder
import app.stats.toggleTaskReminder
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskReminderViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Blocks on the future for the states of all work under the unique name; a cancelled entry
     * stays listed, which is how CANCELLED is seen after a reminder is turned off.
     */
    private fun state(name: String) =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().map { it.state }

    @Test
    fun remindersAreScheduledAndCancelledUnderTheirWorkNames() = runBlocking {
        // One single-thread executor runs both the work and WorkManager's internal tasks, one at a
        // time in the order they are submitted.
        val executor = Executors.newSingleThreadExecutor()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build())
        val repository = ReminderRepository(context)
        repository.prefs.edit().putBoolean("evening_reminder_enabled", false).apply()
        val viewModel = TaskReminderViewModel(context, repository)
        // Idling, a short sleep and idling again give work started while the view model was being
        // built time to finish and post back before uiState is read.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // 初始化时从 reminder_prefs 读回设置
        assertFalse(viewModel.uiState.value.eveningReminderEnabled)

        viewModel.toggleTaskReminder(true)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), state("morning_reminder_work"))
        viewModel.toggleTaskReminder(false)
        assertEquals(listOf(WorkInfo.State.CANCELLED), state("morning_reminder_work"))

        EveningReminderUpdate(viewModel, true).run()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), state("evening_reminder_work"))
        viewModel.uiState.value = app.stats.TaskReminderUiState(8, 0, 21, 30, false, true)
        viewModel.rescheduleTaskReminder(21, 30)
        // getInt falls back to 0, so reading 21 shows that rescheduleTaskReminder wrote the new
        // evening hour.
        assertEquals(21, repository.prefs.getInt("evening_reminder_hour", 0))
        EveningReminderUpdate(viewModel, false).run()
        assertEquals(listOf(WorkInfo.State.CANCELLED), state("evening_reminder_work"))
    }
}
