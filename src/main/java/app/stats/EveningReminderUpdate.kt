/*
 * Saves the evening reminder switch on the IO dispatcher, then either schedules the reminder or
 * cancels the unique work named evening_reminder_work.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.TaskReminderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EveningReminderUpdate(
    private val reminderViewModel: TaskReminderViewModel,
    private val enabled: Boolean
) {

    suspend fun run() {
        val repository = reminderViewModel.reminderRepository

        // 保存设置
        withContext(Dispatchers.IO) {
            repository.saveEveningReminderEnabled(enabled)
        }

        // Scheduling or cancelling starts only after the save has finished.
        if (enabled) {
            // 调度定时任务
            repository.scheduleEveningReminder()
        } else {
            // 取消当前的定时任务
            repository.workManager.cancelUniqueWork("evening_reminder_work")
        }
    }
}
