/*
 * Persists the enabled flag on the IO dispatcher, then either schedules the morning reminder or
 * cancels its unique work by name.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.TaskReminderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskReminderViewModel.toggleTaskReminder(enabled: Boolean) {
    withContext(Dispatchers.IO) { reminderRepository.setEnabled(enabled) }
    if (enabled) {
        reminderRepository.scheduleMorningReminder()
    } else {
        reminderRepository.workManager.cancelUniqueWork("morning_reminder_work")
    }
}
