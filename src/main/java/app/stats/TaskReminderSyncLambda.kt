/*
 * Stores a category's reminder minutes on the IO dispatcher, then reschedules every reminder if
 * the current UI state has the morning reminder enabled.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.TaskReminderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskReminderViewModel.syncTaskReminder(categoryId: Int, minutes: Int) {
    withContext(Dispatchers.IO) { reminderRepository.syncReminder(categoryId, minutes) }
    // 提醒已开启时重新调度全部提醒
    val state = uiState.value
    if (state.morningReminderEnabled) {
        reminderRepository.rescheduleAll()
    }
}
