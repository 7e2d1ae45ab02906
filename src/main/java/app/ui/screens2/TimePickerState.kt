package app.ui.screens2

import androidx.compose.runtime.MutableState

// The hour and minute states of the time picker hold an Int.
internal fun readHour(state: MutableState<Any>): Int = state.value as Int

internal fun readMinute(state: MutableState<Any>): Int = state.value as Int
