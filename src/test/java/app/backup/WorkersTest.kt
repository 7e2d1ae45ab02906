/*
 * Checks the backup and reminder workers end to end under Robolectric. Each test installs a
 * WorkManager test driver and switches a feature on through its view model. It then finds the
 * unique work that was enqueued and marks its initial delay met so the work runs. Finally it polls
 * for what the worker leaves in the database, in files or in notifications.
 */
package app.backup

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestDriver
import androidx.work.testing.WorkManagerTestInitHelper
import app.di.ApplicationComponent
import app.session.closeTestDatabase
import app.stats.EveningReminderUpdate
import app.stats.toggleTaskReminder
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.ui.viewmodel.SettingsViewModel
import com.oblatia.app.ui.viewmodel.TaskReminderViewModel
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Casting the application to GeneratedComponentManager gives the Hilt singleton component,
     * whose providers build the real repositories and managers.
     */
    private val component get() = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent

    @After
    fun tearDown() = closeTestDatabase()

    private fun testDriver(): TestDriver {
        // SynchronousExecutor runs WorkManager's tasks on the calling thread instead of a
        // background pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        return WorkManagerTestInitHelper.getTestDriver(app)!!
    }

    /**
     * Polls up to 50 times, idling the main looper and sleeping 100 ms between reads. It gives up
     * after about 5 seconds and returns null.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /**
     * The !! fails the test when no ENQUEUED work with that unique name appears within the wait.
     */
    private fun enqueued(name: String) = waitFor {
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().firstOrNull { it.state == WorkInfo.State.ENQUEUED }
    }!!

    // Auto backup switched on in the settings: the daily work, run at its time, writes yesterday's records to a file.
    @Test
    fun dailyBackupWritesYesterdaysRecordsAndTheResult() = runBlocking {
        val driver = testDriver()
        val manager = component.backupManagerProvider.get()
        // The date is formatted with BackupManager.dateFormat, so the session row and the expected
        // backup file name use the same date string as the manager.
        val yesterday = BackupManager.dateFormat.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)
        manager.appSessionUserDao.insert(AppSessionUserEntity(0, 2, "a.game", yesterday, 0L, 60_000L, 60, 0, 0))
        val settings = SettingsViewModel(
            component.userRepositoryProvider.get(), component.syncRepositoryProvider.get(), manager.backupSettingsDao, manager
        )
        settings.updateBackupSettings(BackupSettingsEntity(isEnabled = true, backupTimeHour = 2))

        // Marking the delay met lets the daily work run now instead of waiting for backupTimeHour
        // 2.
        driver.setInitialDelayMet(enqueued(BackupDataWorker.WORK_NAME).id)
        // Polls until a lastBackupResult has been written. The nested runBlocking lets the
        // non-suspend read lambda call the suspend DAO.
        val saved = waitFor { runBlocking { manager.backupSettingsDao.getBackupSettings() }?.takeIf { it.lastBackupResult != null } }
        assertEquals("success", saved?.lastBackupResult)
        val file = File(app.filesDir, "backups/backup_$yesterday.json")
        assertTrue(file.readText().contains("a.game"))
    }

    // Both reminders switched on: each work, when its time comes, posts its notification.
    @Test
    fun morningAndEveningRemindersPostTheirNotifications() = runBlocking {
        val driver = testDriver()
        // POST_NOTIFICATIONS is the runtime permission that posting notifications requires from
        // Android 13 on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val viewModel = TaskReminderViewModel(app, component.reminderSchedulerProvider.get())
        viewModel.toggleTaskReminder(true)
        EveningReminderUpdate(viewModel, true).run()

        driver.setInitialDelayMet(enqueued(ReminderRepository.MORNING_WORK).id)
        driver.setInitialDelayMet(enqueued(ReminderRepository.EVENING_WORK).id)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The wait's result is ignored. If fewer than two notifications appear, the assertion
        // below fails on the missing texts.
        waitFor { notifications.allNotifications.takeIf { it.size == 2 } }
        assertEquals(
            listOf("早间提醒：查看今天的目标", "晚间提醒：回顾今天的使用情况"),
            listOf(2001, 2002).map { notifications.getNotification(it)?.extras?.getString(Notification.EXTRA_TEXT) }
        )
    }
}
