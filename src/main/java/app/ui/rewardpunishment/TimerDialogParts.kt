/*
 * Provides the timer dialog's building blocks: a mode tab button, a read-only h:mm:ss clock and a
 * duration picker with + and − per unit. DurationPicker keeps its own hours, minutes and seconds
 * state, seeded from its initial arguments, and reports every step to onTimeChanged. With presets
 * on, it shows the clock instead. twoDigits pads the minutes, seconds and picker values.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblatia.app.gplay.R

/**
 * Pads to at least two characters: 5 gives "05", and 123 stays "123".
 */
private fun twoDigits(value: Int) = value.toString().padStart(2, '0')

/** 计时对话框的部件: the mode tabs, the running timer's clock and the countdown's duration picker. */
object TimerDialogParts {
    @Composable
    fun TabButton(text: String, icon: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
        // Selected tabs are filled tonal and others are outlined. Both show the icon and text
        // joined by a space, and both use the given modifier and enabled flag.
        if (selected) FilledTonalButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text("$icon $text") }
        else OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text("$icon $text") }
    }

    // 已计时长 h:mm:ss
    @Composable
    fun ClockPicker(initialHours: Int, initialMinutes: Int, initialSeconds: Int) {
        // Hours are not padded, so 1 h 2 min 5 s shows as 1:02:05 and 12 h shows as 12:00:00.
        Text("$initialHours:${twoDigits(initialMinutes)}:${twoDigits(initialSeconds)}", style = MaterialTheme.typography.displaySmall)
    }

    // 倒计时时长: with presets (a running countdown) the remaining time only; otherwise hours, minutes and
    // seconds each with − and + (minutes and seconds wrap within 0–59).
    @Composable
    fun DurationPicker(initialHours: Int, initialMinutes: Int, initialSeconds: Int, usePresets: Boolean,
                       onTimeChanged: (Int, Int, Int) -> Unit) {
        if (usePresets) {
            ClockPicker(initialHours, initialMinutes, initialSeconds)
            return
        }
        // remember has no keys, so after the first composition new initial values are ignored and
        // the picker keeps its own count.
        val parts = remember { mutableStateOf(Triple(initialHours, initialMinutes, initialSeconds)) }
        fun change(index: Int, delta: Int) {
            val (h, m, s) = parts.value
            val next = when (index) {
                // Hours clamp to 0..23 rather than wrap, so + at 23 stays 23 and − at 0 stays 0.
                0 -> Triple((h + delta).coerceIn(0, 23), m, s)
                // Adding 60 before % keeps the result non-negative for a step of −1: minute 0
                // minus 1 gives (0 − 1 + 60) % 60 = 59, and 59 plus 1 gives 0. No carry reaches
                // the hours.
                1 -> Triple(h, (m + delta + 60) % 60, s)
                else -> Triple(h, m, (s + delta + 60) % 60)
            }
            // The state is set before the callback, so the callback reports the same values the
            // next composition shows.
            parts.value = next
            onTimeChanged(next.first, next.second, next.third)
        }
        val labels = listOf(R.string.time_unit_hour, R.string.time_unit_minute, R.string.time_unit_second)
        // The value order (0 hours, 1 minutes, 2 seconds) matches change's index and the labels
        // list.
        val values = parts.value.toList()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (index in 0..2) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    TextButton(onClick = { change(index, 1) }) { Text("+") }
                    Text(twoDigits(values[index]), style = MaterialTheme.typography.headlineMedium)
                    Text(stringResource(labels[index]))
                    TextButton(onClick = { change(index, -1) }) { Text("−") }
                }
            }
        }
    }
}

/** The countdown dialog's pause/resume label (kind 2, the only one built): 继续 while paused, else 暂停. */
internal fun ActionLabel(kind: Int, paused: Boolean): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
    { Text(stringResource(if (paused) R.string.resume_timer else R.string.pause_timer)) }
