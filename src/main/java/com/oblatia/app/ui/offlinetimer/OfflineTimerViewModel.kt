/*
 * Holds the offline timer page's state in public mutable flows. It starts filling them once, when
 * the view model is created, by running LoadCategoriesLambda in viewModelScope. Timer actions that
 * receive this view model can write the flows directly, and the screen only reads them.
 */
package com.oblatia.app.ui.offlinetimer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.TimerSessionRepository
import app.ui.screens.LoadCategoriesLambda
import app.ui.screens.OfflineTimerUiState
import app.ui.screens.TimerSessionState
import dagger.hilt.android.lifecycle.HiltViewModel
import com.oblatia.app.data.entity.AppCategoryEntity
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class OfflineTimerViewModel @Inject constructor(
    val repository: TimerSessionRepository,
    val context: Context
) : ViewModel() {
    val uiState = MutableStateFlow(OfflineTimerUiState())

    // 正在计时的分类 (category id -> session)
    val timerStates = MutableStateFlow<Map<Int, TimerSessionState>>(emptyMap())
    /**
     * This is the same flow object as timerStates under a second name, so a write through either
     * name reaches the screen's collector.
     */
    val runningTimers = timerStates

    // 分类与今日各分类的线下秒数 (LoadCategoriesLambda)
    val categories = MutableStateFlow<List<AppCategoryEntity>>(emptyList())
    val dailyTotals = MutableStateFlow<Map<Int, Int>>(emptyMap())

    init {
        // The launched coroutine's own scope is passed in, so anything the lambda launches on it
        // is cancelled together with viewModelScope.
        viewModelScope.launch { LoadCategoriesLambda(this@OfflineTimerViewModel)(this) }
    }
}
