// Stands in for R8 outlines merged into the settings screen's file facade (SettingsScreenKt), which Kotlin source
// cannot name: valueEquals = Intrinsics.areEqual, hourValue / minuteValue = the picker state's Int value.
package outline

import androidx.compose.runtime.MutableState

object SettingsScreenKt {
    @JvmStatic fun valueEquals(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun hourValue(state: MutableState<Int>): Int = state.value

    @JvmStatic fun minuteValue(state: MutableState<Int>): Int = state.value
}
