package com.oblatia.app.ui.offlinetimer

import android.content.Context
import androidx.lifecycle.ViewModel
import app.session.TimerSessionRepository
import app.ui.screens.OfflineTimerUiState
import app.ui.screens.TimerSessionState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class OfflineTimerViewModel @Inject constructor(
    val repository: TimerSessionRepository,
    val context: Context
) : ViewModel() {
    val uiState = MutableStateFlow(OfflineTimerUiState())

    // 正在计时的分类 (category id -> session)
    val timerStates = MutableStateFlow<Map<Int, TimerSessionState>>(emptyMap())
    val runningTimers = timerStates
}
