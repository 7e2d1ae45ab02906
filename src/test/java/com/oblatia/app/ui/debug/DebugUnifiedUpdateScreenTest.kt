/*
 * Drives the debug update screen under Robolectric with a real view model and plays the update
 * service by hand. Each intent the screen starts is taken from the shadow application's
 * started-service queue and handed to a Robolectric-built UnifiedUpdateService. The screen's
 * counter text is polled between steps, so the order is fixed: render, click the trigger, run the
 * service, wait for the count, click stop, then deliver the stop request to that same service
 * instance.
 */
package com.oblatia.app.ui.debug

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.backup.DataUpdateManager
import app.di.ApplicationComponent
import app.session.closeTestDatabase
import com.oblatia.app.OffTimeApplication
import com.oblatia.app.ScreenTexts
import com.oblatia.app.service.UnifiedUpdateService
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.oblatia.app.clickByChildText
import com.oblatia.app.unstickComposeDispatcher

/** The unified update debug screen's buttons start the update service, and its state card follows the update. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DebugUnifiedUpdateScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as OffTimeApplication
    /**
     * The update manager comes from the application's generated DI component rather than being
     * built here, and the cast throws if the provider yields a different type.
     */
    private val updates get() = (app.generatedComponent() as ApplicationComponent).sessionTrackerProvider.get() as DataUpdateManager
    private lateinit var activity: ComponentActivity

    @After
    fun tearDown() = closeTestDatabase()

    /**
     * Waits up to 30 000 ms for the given part of text to appear, because the screen updates
     * asynchronously after each step.
     */
    private fun waitFor(text: String) { ScreenTexts.waitForPart(activity, text, 30000) }

    private fun click(view: View, text: String) = clickByChildText(view, text)

    /** The next request to the update service (the update's own aggregation requests are passed over) */
    private fun nextUpdateRequest(): Intent {
        var intent = shadowOf(app).nextStartedService
        // Started services are queued in order, so requests for other services are dropped until
        // one targets UnifiedUpdateService. If the queue runs dry, intent becomes null and the
        // assert below fails on the class name.
        while (intent != null && intent.component?.className != UnifiedUpdateService::class.java.name) intent = shadowOf(app).nextStartedService
        assertEquals(UnifiedUpdateService::class.java.name, intent?.component?.className)
        return intent
    }

    @Test
    fun triggerRunsAnUpdateAndStopEndsTheService() {
        unstickComposeDispatcher()
        val vm = DebugUnifiedUpdateViewModel(app, updates)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DebugUnifiedUpdateScreen({}, vm) }
        waitFor("更新次数: 0")

        click(activity.window.decorView, "手动触发更新")
        val trigger = nextUpdateRequest()
        assertEquals(UnifiedUpdateService.ACTION_MANUAL_UPDATE, trigger.action)
        // startCommand(0, 1) passes flags 0 and start id 1. The stop request below goes to the
        // same controller with start id 2, so the service sees it as a later command and stops
        // itself.
        val service = Robolectric.buildService(UnifiedUpdateService::class.java, trigger).create().startCommand(0, 1)
        waitFor("更新次数: 1")

        click(activity.window.decorView, "停止服务")
        service.withIntent(nextUpdateRequest()).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
    }
}
