/*
 * Composes a ScreenLambda built with no-op callbacks and a final argument of 7 in a bare activity,
 * then checks that two of its tool labels, 饼图测试 and 缩放因子, appear on screen.
 */
package app.ui.compose5

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.oblatia.app.ScreenTexts
import com.oblatia.app.ui.viewmodel.settle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenLambdaTest {

    @Test
    fun restartOfTheDebugCenterDrawsItsTools() {
        val restart = ScreenLambda({ Unit }, { _: Any? -> Unit }, 0, 0, 7)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The lambda is invoked as a composable with the current composer and 0.
        activity.setContent { restart.invoke(currentComposer, 0) }
        settle()
        assertTrue(ScreenTexts.of(activity).containsAll(listOf("饼图测试", "缩放因子")))
    }
}
