/*
 * Holds a data repair service, a usage data validator and a ui state flow that starts as a default
 * DataRepairUiState; nothing in this class reads or updates that state.
 */
package com.oblatia.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.stats.DataRepairUiState
import com.oblatia.app.service.DataRepairService
import com.oblatia.app.utils.UsageDataValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** 数据修复 ViewModel；代码里没有页面用到它的成员，只有初始状态。 */
@HiltViewModel
class DataRepairViewModel @Inject constructor(
    val dataRepairService: DataRepairService,
    val usageDataValidator: UsageDataValidator
) : ViewModel() {
    val uiState = MutableStateFlow(DataRepairUiState())
}
