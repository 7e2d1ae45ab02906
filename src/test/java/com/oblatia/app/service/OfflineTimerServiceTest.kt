/*
 * Runs the home screen's offline timer end to end. HomeTimerAction calls on HomeViewModel queue
 * OfflineTimerService start requests, and the test passes each request to one service controller
 * with rising start ids. After each step it checks the foreground notification's title and button
 * labels, then sends the notification's stop intent. started() pulls the next request for one
 * service class out of Robolectric's queue and passes over the rest. In the end the session row
 * must hold the counted seconds less the pause, flagged offline, and a DataAggregationService
 * start must follow.
 */
package com.oblatia.app.service

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.ApplicationComponent
import app.session.closeTestDatabase
import app.ui.screens2.HomeTimerAction
import com.oblatia.app.MainActivity
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.viewmodel.HomeViewModel
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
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

    // The next service the app starts of the given class (others, e.g. the data update, are passed over)
    private fun started(service: Class<*>): Intent? {
        // Up to 50 rounds of 50 ms of looper time and 50 ms of real sleep; the inner loop drains
        // the whole queue, so requests for other classes are consumed and no later call sees them.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            while (true) {
                val next = shadowOf(app).nextStartedService ?: break
                if (next.component?.className == service.name) return next
            }
            Thread.sleep(50)
        }
        return null
    }

    // Started, paused, resumed on the home screen and stopped from the notification: the offline session keeps the
    // counted time less the pause.
    @Test
    fun homeOfflineTimerRunsInTheForegroundAndSavesItsOfflineTime() = runBlocking {
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        val repository = component.timerSessionRepositoryProvider.get()
        // Category 50 is new for this test; its name is the title the notification must show.
        val category = AppCategoryEntity(id = 50, name = "读书", displayOrder = 50)
        repository.categoryDao.insertCategories(listOf(category))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        // Half a second of looper time lets the activity's startup work settle before the category
        // is chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.selectedCategory.value = category

        HomeTimerAction(home, 17)()
        // One controller takes every later request as well, as a running service would receive
        // them.
        val service = Robolectric.buildService(OfflineTimerService::class.java, started(OfflineTimerService::class.java))
            .create().startCommand(0, 1)
        // The !! asserts that this action created a session for category 50.
        val sessionId = home.getSummaryState(50).sessionId!!
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun shown() = notifications.getNotification(OfflineTimerService.NOTIFICATION_ID)
        assertEquals("读书", shown().extras.getString("android.title"))
        assertEquals(listOf("暂停计时", "停止计时"), shown().actions.map { it.title.toString() })

        // About 1.1 s of real time counted before the pause, then 1.1 s paused: the expected
        // duration of 1 s shows that the paused span is left out.
        Thread.sleep(1100)
        HomeTimerAction(home, 18)()
        service.withIntent(started(OfflineTimerService::class.java)).startCommand(0, 2)
        // After this action the first button reads 继续计时 rather than 暂停计时.
        assertEquals(listOf("继续计时", "停止计时"), shown().actions.map { it.title.toString() })
        Thread.sleep(1100)
        HomeTimerAction(home, 0)()
        service.withIntent(started(OfflineTimerService::class.java)).startCommand(0, 3)
        // actions[1] is the 停止计时 button; its PendingIntent's saved intent goes to the service the
        // way a tap on the notification would.
        shadowOf(shown().actions[1].actionIntent).savedIntent.let { service.withIntent(it).startCommand(0, 4) }

        // Saved, then the aggregation that files it as the day's offline time is started
        repeat(50) { if (repository.sessionDao.getById(sessionId)!!.durationSec == 0) Thread.sleep(100) }
        // Saving the session is followed by a start request for the aggregation service.
        assertEquals(DataAggregationService::class.java.name, started(DataAggregationService::class.java)?.component?.className)
        val saved = repository.sessionDao.getById(sessionId)!!
        // durationSec 1 and isOffline 1.
        assertEquals(1 to 1, saved.durationSec to saved.isOffline)
        // Cancelling the view model's timer job keeps its coroutine from outliving the test.
        home.getSummaryState(50).timerJob?.cancel()
        // The trailing Unit gives the runBlocking block a Unit result, so the test method returns
        // void as JUnit requires.
        Unit
    }
}
