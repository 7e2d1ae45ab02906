/*
 * Applies a time picked for a task reminder. Mode 0 writes the morning hour and minute into
 * viewModel.uiState, and any other mode writes the evening pair. Each then launches a
 * viewModelScope coroutine: syncTaskReminder for mode 0, rescheduleTaskReminder otherwise, with
 * the same values.
 */
package app.ui.screens2

import androidx.lifecycle.viewModelScope
import app.stats.copy
import app.stats.rescheduleTaskReminder
import app.stats.syncTaskReminder
import com.oblatia.app.ui.viewmodel.TaskReminderViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class TaskTimeChangeHandler(
    private val viewModel: TaskReminderViewModel,
    private val mode: Int
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        onTimeSelected(hour, minute)
    }

    fun onTimeSelected(hour: Int, minute: Int) {
        when (mode) {
            0 -> {
                // The state is replaced before the launch, so the new time stays in uiState even
                // while that coroutine runs or if it fails.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    morningReminderHour = hour,
                    morningReminderMinute = minute
                )
                viewModel.viewModelScope.launch(start = CoroutineStart.DEFAULT, block = { viewModel.syncTaskReminder(hour, minute) })
            }

            else -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    eveningReminderHour = hour,
                    eveningReminderMinute = minute
                )
                viewModel.viewModelScope.launch(start = CoroutineStart.DEFAULT, block = { viewModel.rescheduleTaskReminder(hour, minute) })
            }
        }
    }
}
