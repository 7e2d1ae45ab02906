/*
 * PadNumberLambda, run in a coroutine scope, writes the number into text padded to two digits
 * while pressed is false, so 7 gives 07; with pressed true, 123 leaves 07 unchanged.
 */
package app.ui.rewardpunishment

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PadNumberLambdaTest {
    @Test
    fun padsToTwoDigitsUnlessPressed() = runBlocking {
        val pressed = mutableStateOf(false)
        val text = mutableStateOf("")
        PadNumberLambda(7, pressed, text)(this)
        assertEquals("07", text.value)
        pressed.value = true
        PadNumberLambda(123, pressed, text)(this)
        assertEquals("07", text.value)
    }
}
