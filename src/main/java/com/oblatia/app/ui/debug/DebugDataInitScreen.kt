package com.oblatia.app.ui.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.DebugDataInitLambda
import app.ui.debug.DebugScreenLambda2
import debugdata.DataInitUiState

/** 数据初始化调试页：当前数据状态、初始化和重新同步按钮、操作日志。 */
@Composable
fun DebugDataInitScreen(onBack: () -> Unit, viewModel: DebugDataInitViewModel = viewModel()) {
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.uiState.collectAsState() as State<DataInitUiState>
    val scope = rememberCoroutineScope()
    DebugScaffold(DebugScreenLambda2.lambda4, DebugScreenLambda2.lambda5, onBack) { padding ->
        DebugDataInitLambda(uiState, scope, viewModel).invoke(padding, currentComposer, 0)
    }
}
