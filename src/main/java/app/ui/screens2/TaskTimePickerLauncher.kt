/*
 * Opens a 24-hour TimePickerDialog seeded from the current reminder time and sends the choice to
 * TaskTimeChangeHandler. Mode 0 reads and edits the morning time, and any other mode the evening
 * time. invoke calls openTimePicker in both branches, and that method repeats the mode check.
 */
package app.ui.screens2

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.runtime.State
import app.stats.TaskReminderUiState
import com.oblatia.app.ui.viewmodel.TaskReminderViewModel

class TaskTimePickerLauncher(
    private val context: Context,
    private val timeState: State<TaskReminderUiState>,
    private val viewModel: TaskReminderViewModel,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> openTimePicker()
            else -> openTimePicker()
        }
    }

    fun openTimePicker() {
        when (mode) {
            0 -> {
                // Hour and minute are read once when the dialog opens; later changes to timeState
                // do not move the dialog's starting time.
                val selectedHour = timeState.value.morningReminderHour
                val selectedMinute = timeState.value.morningReminderMinute
                // The handler's mode matches this branch, so a dialog opened for mornings never
                // writes the evening fields. The handler reaches the dialog wrapped in
                // TimeSetListener.
                val handler = TaskTimeChangeHandler(viewModel, 0)
                TimePickerDialog(
                    context,
                    TimeSetListener(handler),
                    selectedHour,
                    selectedMinute,
                    true
                ).show()
            }

            else -> {
                val selectedHour = timeState.value.eveningReminderHour
                val selectedMinute = timeState.value.eveningReminderMinute
                // Mode 1 is fixed here for every non-zero launcher mode, so the evening fields and
                // rescheduleTaskReminder are used.
                val handler = TaskTimeChangeHandler(viewModel, 1)
                TimePickerDialog(
                    context,
                    TimeSetListener(handler),
                    selectedHour,
                    selectedMinute,
                    true
                ).show()
            }
        }
    }
}
