/*
 * Checks that OffTimeTheme provides the app's colours and type scale. A plain activity composes
 * the theme and copies values out of MaterialTheme into local variables. After the main looper
 * runs the composition, the test compares those copies with the expected primary colour and
 * bodyLarge sizes.
 */
package app.ui.theme

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffTimeThemeTest {
    @Test
    fun themeGivesTheAppColoursAndTheResponsiveTypeScale() {
        // These start as defaults that differ from the expected values, so an assertion only
        // passes if the composition actually ran and overwrote them.
        var primary = Color.Unspecified
        var bodyLarge = TextStyle.Default
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            OffTimeTheme {
                primary = MaterialTheme.colorScheme.primary
                bodyLarge = MaterialTheme.typography.bodyLarge
            }
        }
        // setContent only schedules composition; idling the main looper runs it, so the variables
        // are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Color(0xFF6B73FF), primary)
        // A small screen: bodyLarge is the medium size, 16 sp, with a line height of 1.5 times that
        assertEquals(16.sp, bodyLarge.fontSize)
        // 24 sp is 16 sp × 1.5.
        assertEquals(24.sp, bodyLarge.lineHeight)
    }
}
