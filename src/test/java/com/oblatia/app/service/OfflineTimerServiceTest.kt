package com.oblatia.app.service

import android.app.NotificationManager
import app.di.ApplicationComponent
import app.session.closeTestDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfflineTimerServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = closeTestDatabase()

    // Started, paused, resumed and stopped as the home screen does: the session keeps the counted time less the pause.
    @Test
    fun timerNotificationActionsAndCountedOfflineTime() = runBlocking {
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        val repository = component.timerSessionRepositoryProvider.get()
        repository.categoryDao.insertCategories(listOf(AppCategoryEntity(id = 50, name = "读书", displayOrder = 50)))
        val session = repository.startTimer(50)!!
        OfflineTimerService.startTimer(app, 50, "读书", session.id)
        val service = Robolectric.buildService(OfflineTimerService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun actions() = notifications.getNotification(OfflineTimerService.NOTIFICATION_ID).actions.map { it.title.toString() }
        assertEquals("读书", notifications.getNotification(OfflineTimerService.NOTIFICATION_ID).extras.getString("android.title"))
        assertEquals(listOf("暂停计时", "停止计时"), actions())

        Thread.sleep(1100)
        OfflineTimerService.pauseTimer(app)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertEquals(listOf("继续计时", "停止计时"), actions())
        Thread.sleep(1100)
        OfflineTimerService.resumeTimer(app)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 3)
        OfflineTimerService.stopTimer(app)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 4)

        // Saved, then the aggregation that files it as the day's offline time is started
        var next: android.content.Intent? = null
        repeat(50) { if (next == null) { Thread.sleep(100); next = shadowOf(app).nextStartedService } }
        assertEquals(DataAggregationService::class.java.name, next?.component?.className)
        val saved = repository.sessionDao.getById(session.id)!!
        assertEquals(1 to 1, saved.durationSec to saved.isOffline)
    }
}
