package com.oblatia.app.ui.debug

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.backup.DataUpdateManager
import app.di.ApplicationComponent
import app.session.closeTestDatabase
import com.oblatia.app.OffTimeApplication
import com.oblatia.app.ScreenTexts
import com.oblatia.app.service.UnifiedUpdateService
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import kotlin.coroutines.ContinuationInterceptor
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

/** The unified update debug screen's buttons start the update service, and its state card follows the update. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DebugUnifiedUpdateScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as OffTimeApplication
    private val updates get() = (app.generatedComponent() as ApplicationComponent).sessionTrackerProvider.get() as DataUpdateManager
    private lateinit var activity: ComponentActivity

    @After
    fun tearDown() = closeTestDatabase()

    private fun unstickComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
        (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }

    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 30000
        while (ScreenTexts.of(activity).none { it.contains(text) } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("'$text' not in ${ScreenTexts.of(activity)}", ScreenTexts.of(activity).any { it.contains(text) })
    }

    private fun click(view: View, text: String) {
        fun walk(node: SemanticsNode): Boolean {
            val onClick = node.config.getOrNull(SemanticsActions.OnClick)
            if (onClick != null && node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) {
                onClick.action?.invoke()
                return true
            }
            return node.children.any(::walk)
        }
        if (view is ViewRootForTest && walk(view.semanticsOwner.unmergedRootSemanticsNode)) return
        if (view is ViewGroup) for (i in 0 until view.childCount) click(view.getChildAt(i), text)
    }

    /** The next request to the update service (the update's own aggregation requests are passed over) */
    private fun nextUpdateRequest(): Intent {
        var intent = shadowOf(app).nextStartedService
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
        val service = Robolectric.buildService(UnifiedUpdateService::class.java, trigger).create().startCommand(0, 1)
        waitFor("更新次数: 1")

        click(activity.window.decorView, "停止服务")
        service.withIntent(nextUpdateRequest()).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
    }
}
