package app.ui.rewardpunishment

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

// Shows the number as two digits unless the pressed flag is set
class PadNumberLambda(
    private val number: Int,
    private val isPressed: MutableState<Boolean>,
    private val rippleText: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Pads to at least two digits, so 7 becomes "07" and 123 stays "123". While pressed, the
     * current text is kept.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isPressed.value) {
            rippleText.value = String.format("%02d", number)
        }
    }
}
