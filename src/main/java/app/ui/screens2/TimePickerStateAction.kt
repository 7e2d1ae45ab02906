/*
 * Updates one shared picker state by a fixed mode: 13 to 16 step the hour or minute, 17, 19, 21,
 * 23 and 25 store true, and every other mode stores false.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState

class TimePickerStateAction(
    val mode: Int,
    val state: MutableState<Any>
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Step the hour or minute, wrapping around at either end.
            13 -> state.value = if (readHour(state) > 0) readHour(state) - 1 else 23
            // At 23 the hour goes to 0, and mode 13 turns 0 into 23.
            14 -> state.value = if (readHour(state) < 23) readHour(state) + 1 else 0
            15 -> state.value = if (readMinute(state) > 0) readMinute(state) - 1 else 59
            16 -> state.value = if (readMinute(state) < 59) readMinute(state) + 1 else 0
            17, 19, 21, 23, 25 -> state.value = true
            else -> state.value = false
        }
    }
}
