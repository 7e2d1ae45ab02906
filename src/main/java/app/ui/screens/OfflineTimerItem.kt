/*
 * Renders one category row of the offline timer list with a live elapsed clock. A remembered
 * counter is updated by timerTick inside a LaunchedEffect, and the row reads it on each
 * recomposition. The button calls onStop or onStart depending on isRunning.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel

/**
 * Five button colours, cycled by colorIndex modulo the list size; for example, colorIndex 7 picks
 * the third colour.
 */
private val rowColors = listOf(Color(0xFF2196F3), Color(0xFF4CAF50), Color(0xFFFF9800), Color(0xFF9C27B0), Color(0xFFF44336))

/**
 * 线下计时页的一行: the category, the seconds counted while its timer runs (timerTick) and its start or stop
 * button; colorIndex picks the button colour, selectedIndex is the row's place in the list.
 */
@Composable
fun OfflineTimerItem(
    category: AppCategoryEntity,
    selectedIndex: Int,
    colorIndex: Int,
    isRunning: Boolean,
    timerState: TimerSessionState?,
    onStart: () -> Unit,
    onStop: () -> Unit,
    viewModel: OfflineTimerViewModel,
) {
    // Starts at 0 and survives recomposition; timerTick writes the elapsed seconds into it.
    val elapsed = remember { mutableStateOf(0) }
    // The effect restarts when isRunning or the session start time changes, which cancels the old
    // tick loop and launches a new one. With no session, the daily total passed in is 0.
    LaunchedEffect(isRunning, timerState?.startTime) {
        timerTick(isRunning, timerState, timerState?.dailyTotalSeconds ?: 0, viewModel, category, elapsed)
    }
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(category.name, Modifier.weight(1f))
        if (isRunning) {
            val s = elapsed.value
            // Formats the elapsed seconds as h:mm:ss; for example, 3725 seconds shows as 1:02:05,
            // with the hours unpadded.
            Text("${s / 3600}:${(s / 60 % 60).toString().padStart(2, '0')}:${(s % 60).toString().padStart(2, '0')}",
                Modifier.padding(end = 8.dp))
        }
        Button(onClick = if (isRunning) onStop else onStart,
            colors = ButtonDefaults.buttonColors(containerColor = rowColors[colorIndex % rowColors.size])) {
            Text(stringResource(if (isRunning) R.string.offline_timer_stop else R.string.offline_timer_start))
        }
    }
}
