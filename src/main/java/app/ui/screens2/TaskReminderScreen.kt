/*
 * Shows the morning and evening task reminders, each with an on/off switch and a time. Their
 * values come from the view model's uiState. The two rows pass index 0 or 1 to
 * TaskReminderToggleHandler and TaskTimePickerLauncher, which carry changes back to the view
 * model. An explanation card follows the rows.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.TaskReminderViewModel

/**
 * 任务提醒页：早晚提醒的开关（TaskReminderToggleHandler）与时间（TaskTimePickerLauncher），以及说明卡片。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaskReminderScreen(onBack: () -> Unit, viewModel: TaskReminderViewModel = viewModel()) {
    val context = LocalContext.current
    // The whole state object is collected, so any change in uiState recomposes both rows.
    val state = viewModel.uiState.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.reminder_explanation_title)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Index 0 ties both handlers to the morning fields, and index 1 below does the same
            // for the evening fields.
            ReminderRow(
                stringResource(R.string.morning_reminder_title), state.value.morningReminderEnabled,
                state.value.morningReminderHour, state.value.morningReminderMinute,
                TaskReminderToggleHandler(viewModel, 0), TaskTimePickerLauncher(context, state, viewModel, 0)
            )
            ReminderRow(
                stringResource(R.string.evening_reminder_title), state.value.eveningReminderEnabled,
                state.value.eveningReminderHour, state.value.eveningReminderMinute,
                TaskReminderToggleHandler(viewModel, 1), TaskTimePickerLauncher(context, state, viewModel, 1)
            )
            // Static explanation text that does not depend on state.
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.morning_reminder_explanation), fontSize = 14.sp)
                    Text(stringResource(R.string.evening_reminder_explanation), fontSize = 14.sp)
                }
            }
        }
    }
}

@Composable
private fun ReminderRow(title: String, enabled: Boolean, hour: Int, minute: Int, onToggle: (Boolean) -> Unit, onPickTime: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // Hours and minutes are zero-padded, so 7 and 5 show as "07:05". The time only
                // opens the picker while the reminder is enabled.
                Text(
                    String.format("%02d:%02d", hour, minute),
                    fontSize = 20.sp,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.clickable(enabled = enabled, onClick = onPickTime)
                )
            }
            // The switch reports the new checked value straight to onToggle and does not change
            // local state itself.
            Switch(checked = enabled, onCheckedChange = onToggle)
        }
    }
}
