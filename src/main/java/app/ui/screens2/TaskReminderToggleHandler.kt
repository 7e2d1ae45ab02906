/*
 * Handles a reminder switch, where kind 0 controls the morning reminder and any other kind
 * controls the evening one.
 */
package app.ui.screens2

import androidx.lifecycle.viewModelScope
import app.stats.EveningReminderUpdate
import app.stats.copy
import app.stats.toggleTaskReminder
import com.oblatia.app.ui.viewmodel.TaskReminderViewModel
import kotlinx.coroutines.launch

internal class TaskReminderToggleHandler(
    private val viewModel: TaskReminderViewModel,
    private val kind: Int
) : (Boolean) -> Unit {
    private fun onToggle(newValue: Boolean) {
        when (kind) {
            0 -> {
                // The state copy is written synchronously, before the launched update runs, so
                // readers see the new flag at once.
                viewModel.uiState.value = viewModel.uiState.value.copy(morningReminderEnabled = newValue)
                viewModel.viewModelScope.launch {
                    viewModel.toggleTaskReminder(newValue)
                }
            }
            else -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(eveningReminderEnabled = newValue)
                viewModel.viewModelScope.launch {
                    EveningReminderUpdate(viewModel, newValue).run()
                }
            }
        }
    }

    /**
     * Because the class is a (Boolean) -> Unit, an instance can be passed directly as a switch's
     * change callback.
     */
    override fun invoke(p1: Boolean) = onToggle(p1)
}
