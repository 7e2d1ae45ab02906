/*
 * Saves the evening time on the IO dispatcher, then reschedules only when uiState shows the
 * evening reminder enabled.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.TaskReminderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskReminderViewModel.rescheduleTaskReminder(hour: Int, minute: Int) {
    withContext(Dispatchers.IO) { reminderRepository.saveEveningTime(hour, minute) }
    if (uiState.value.eveningReminderEnabled) {
        reminderRepository.reschedule()
    }
}
