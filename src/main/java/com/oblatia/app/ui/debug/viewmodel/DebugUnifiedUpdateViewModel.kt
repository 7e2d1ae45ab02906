/*
 * Exposes the unified update state to the debug screen by copying DataUpdateManager's current
 * state into updateState on each refresh call. Two coroutines start in init on viewModelScope, and
 * onCleared sets running to false.
 */
package com.oblatia.app.ui.debug.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.DataUpdateManager
import app.debug.coroutines.DebugUnifiedUpdateAction
import app.debug.coroutines.UnifiedUpdateLoop
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** 统一更新服务调试页 ViewModel：跟随 DataUpdateManager 的更新状态，开着自动刷新时每 5 秒刷新一次。 */
@HiltViewModel
class DebugUnifiedUpdateViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val updateSource: DataUpdateManager
) : ViewModel() {

    /** 最新的更新状态 */
    val updateState = MutableStateFlow<Any?>(null)

    /** 自动刷新开关 */
    val loading: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Volatile, so the false written in onCleared is seen by code reading the flag on another
     * thread.
     */
    @Volatile
    var running = true

    init {
        viewModelScope.launch { DebugUnifiedUpdateAction(this@DebugUnifiedUpdateViewModel) }
        viewModelScope.launch { UnifiedUpdateLoop(this@DebugUnifiedUpdateViewModel).run() }
    }

    fun refresh() {
        // Copies the current value once; updateState does not follow later changes until refresh
        // runs again.
        updateState.value = updateSource.state.value
    }

    fun refreshStatus() = refresh()

    override fun onCleared() {
        running = false
    }
}
