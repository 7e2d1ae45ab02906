/*
 * Keeps widget settings in one uiState flow. It loads the stored settings once on creation and
 * saves a new day count on request, each time through a lambda object built around this ViewModel.
 */
package com.oblatia.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSettingsRepository
import app.stats.LoadWidgetSettingsLambda
import app.stats.UpdateWidgetDaysLambda
import app.stats.WidgetSettingsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Widget 设置：显示天数的读取与保存（见 app.stats 的 LoadWidgetSettingsLambda、UpdateWidgetDaysLambda）。
 */
@HiltViewModel
class WidgetSettingsViewModel @Inject constructor(
    val settingsRepository: AppSettingsRepository
) : ViewModel() {
    val uiState = MutableStateFlow(WidgetSettingsUiState(7, null, false))

    init {
        viewModelScope.launch { syncFromRepository() }
    }

    suspend fun syncFromRepository() = LoadWidgetSettingsLambda(this)()

    /**
     * Saving is launched in viewModelScope and this returns at once, so a caller cannot wait here
     * for the write to finish.
     */
    fun updateWidgetDisplayDays(days: Int) {
        viewModelScope.launch { UpdateWidgetDaysLambda(this@WidgetSettingsViewModel, days)() }
    }
}
