/*
 * Holds the reminder screen's single uiState flow, which keeps its seeded defaults until code
 * acting on this ViewModel replaces them, and starts one refresh when created.
 */
package com.oblatia.app.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.ReminderRepository
import app.stats.TaskReminderUiState
import app.stats.refreshReminder
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 任务提醒：早晚提醒的开关和时间。切换与改时间的协程见 app.stats 的 toggleTaskReminder、
 * EveningReminderUpdate、syncTaskReminder、rescheduleTaskReminder。
 */
@HiltViewModel
class TaskReminderViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val reminderRepository: ReminderRepository
) : ViewModel() {
    // 默认与 LoadReminderSettingsLambda 相同：早 08:00、晚 20:00，均开启
    val uiState = MutableStateFlow(TaskReminderUiState(8, 0, 20, 0, true, true))

    /**
     * refreshReminder is launched once in viewModelScope. It is cancelled if the ViewModel is
     * cleared first and is not rerun when uiState is read later.
     */
    init {
        viewModelScope.launch { refreshReminder() }
    }
}
