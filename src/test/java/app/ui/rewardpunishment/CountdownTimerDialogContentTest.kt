/*
 * Renders CountdownTimerDialogContent once idle and once running, each in its own activity, and
 * checks which buttons each state shows and that clicks reach the matching callbacks. All
 * callbacks append to one shared list, so the final check also pins the order: start in the idle
 * dialog, then pause and confirm in the running one.
 */
package app.ui.rewardpunishment

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.oblatia.app.ScreenTexts
import com.oblatia.app.clickShowing
import com.oblatia.app.ui.viewmodel.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountdownTimerDialogContentTest {

    @Test
    fun idleDialogOffersStartAndResetAndARunningOneOffersPauseStopAndConfirm() {
        val clicks = mutableListOf<String>()
        // Builds a new activity per state with the same duration arguments, only active and paused
        // varying; the trailing () calls what CountdownTimerDialogContent returns.
        fun dialog(active: Boolean, paused: Boolean): ComponentActivity {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                CountdownTimerDialogContent(0, 25, 0, 1500, active, {}, { clicks += "start" }, { clicks += "reset" }, paused,
                    { clicks += "resume" }, { clicks += "pause" }, { clicks += "stop" }, { clicks += "close" }, { clicks += "confirm" })()
            }
            settle()
            return activity
        }

        val idle = dialog(active = false, paused = false)
        val idleTexts = ScreenTexts.of(idle)
        assertTrue(idleTexts.containsAll(listOf("倒计时", "开始倒计时", "重置", "关闭")))
        assertTrue("确定" !in idleTexts && "停止倒计时" !in idleTexts)
        // No assertion here; this click is checked by the list at the end.
        clickShowing(idle.window.decorView, "开始倒计时")

        val running = dialog(active = true, paused = false)
        val runningTexts = ScreenTexts.of(running)
        // A running countdown shows what is left (25 minutes) instead of the pickers.
        assertTrue(runningTexts.containsAll(listOf("0:25:00", "暂停计时", "停止倒计时", "关闭", "确定")))
        assertTrue("开始倒计时" !in runningTexts && "重置" !in runningTexts)
        clickShowing(running.window.decorView, "暂停计时")
        clickShowing(running.window.decorView, "确定")
        assertEquals(listOf("start", "pause", "confirm"), clicks)
    }
}
