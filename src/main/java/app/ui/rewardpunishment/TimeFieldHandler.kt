package app.ui.rewardpunishment

import androidx.compose.runtime.MutableState

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Handles a two-digit time field. Modes 0 and 2 react to the keyboard action,
 * the other modes to text changes.
 */
class TimeFieldHandler(
    val maxValue: Int,
    val onValueChange: Function1<Int, Unit>,
    val displayText: MutableState<Any?>,
    val valueText: MutableState<Any?>,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any =
        when (mode) {
            // Modes 0 and 2 expect a KeyboardActionScope receiver and all other modes expect a String; any other
            // argument type makes the cast throw.
            0, 2 -> onFocusLost(p1 as KeyboardActionScope)
            else -> onTextChanged(p1 as String)
        }

    fun onFocusLost(receiver: KeyboardActionScope) {
        displayText.value = false

        val parsedValue = (valueText.value as String).toIntOrNull()

        // Empty or non-numeric text becomes 0, and other values are clamped to 0..maxValue; with
        // maxValue 59, "75" becomes 59 and is shown as "59".
        val clampedValue =
            parsedValue?.let {
                it.coerceIn(0, maxValue)
            } ?: 0

        valueText.value = String.format("%02d", clampedValue)
        onValueChange.invoke(clampedValue)
    }

    fun onTextChanged(newValue: String) {
        val filteredValue = StringBuilder()

        for (index in 0 until newValue.length) {
            val char = newValue[index]
            if (Character.isDigit(char)) filteredValue.append(char)
        }

        val digits = filteredValue.toString()
        // Only digits are kept, and only the first two of them; "1a23" becomes "12".
        val displayValue = digits.take(2)
        displayText.value = displayValue

        val numericValue = displayValue.toIntOrNull()

        // Values above maxValue are not reported here.
        if (numericValue != null && numericValue.toInt() <= maxValue) {
            onValueChange.invoke(numericValue)
        }

        // Once two digits are present, the display is replaced by the clamped, zero-padded value;
        // with maxValue 23, "45" is shown as "23".
        if (displayValue.length == 2) {
            val finalValue =
                numericValue?.let {
                    it.coerceIn(0, maxValue)
                } ?: 0

            valueText.value = false
            displayText.value = String.format("%02d", finalValue)
        }
    }
}
