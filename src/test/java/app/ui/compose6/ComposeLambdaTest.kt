/*
 * Shows the offline timer mode row from ComposeLambda with a shared mutableStateOf index and
 * checks that clicking its two chips writes that index: the countdown chip sets 1 and the timer
 * chip sets it back to 0.
 */
package app.ui.compose6

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.oblatia.app.ScreenTexts
import com.oblatia.app.clickByChildText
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
class ComposeLambdaTest {

    @Test
    fun offlineTimerModeRowSelectsTheCountdownAndBackAgain() {
        // The state is owned by the test so it can read what the row writes; it starts at 0, the
        // timer chip.
        val selected = mutableStateOf(0)
        val body = ComposeLambda(13, { Unit }, selected)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { body.invoke(currentComposer, 0) }
        settle()
        assertTrue(ScreenTexts.of(activity).containsAll(listOf("线下计时", "⏱️ 计时", "⏰ 倒计时")))

        clickByChildText(activity.window.decorView, "⏰ 倒计时")
        settle()
        assertEquals(1, selected.value)
        clickByChildText(activity.window.decorView, "⏱️ 计时")
        settle()
        assertEquals(0, selected.value)
    }
}
