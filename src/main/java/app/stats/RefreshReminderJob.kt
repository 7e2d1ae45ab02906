/*
 * Reads reminder settings on the IO dispatcher and copies the six morning and evening fields into
 * the reminder view model's UI state.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.TaskReminderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 刷新提醒设置
suspend fun TaskReminderViewModel.refreshReminder() {
    val reminderSettings = withContext(Dispatchers.IO) {
        app.backup.LoadReminderSettingsLambda(reminderRepository)()
    }
    // Only the reminder fields change, because copy keeps every other field as read from the
    // current UI state value.
    uiState.value = uiState.value.copy(
        morningReminderEnabled = reminderSettings.morningReminderEnabled,
        morningReminderHour = reminderSettings.morningReminderHour,
        morningReminderMinute = reminderSettings.morningReminderMinute,
        eveningReminderEnabled = reminderSettings.eveningReminderEnabled,
        eveningReminderHour = reminderSettings.eveningReminderHour,
        eveningReminderMinute = reminderSettings.eveningReminderMinute
    )
}
