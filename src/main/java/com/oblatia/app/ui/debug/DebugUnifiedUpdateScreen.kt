/*
 * Shows the unified-update debug screen. It turns the view model's update state into a
 * last-refresh time and an is-updating flag. It then hands these, together with the context, the
 * view model and its loading state, to DebugScreenContentLambda as the scaffold body.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.backup.DataUpdateManager
import app.ui.debug.ComposableSingletons
import app.ui.debug.DebugScreenContentLambda
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 统一更新服务调试页：启动、停止、手动触发更新，自动刷新开关和当前更新状态。 */
@Composable
fun DebugUnifiedUpdateScreen(onBack: () -> Unit, viewModel: DebugUnifiedUpdateViewModel = viewModel()) {
    val context = LocalContext.current
    val updateState = viewModel.updateState.collectAsState()
    // Reads updateState.value only to depend on it, so the text is the clock time at the first
    // read after each state change, formatted HH:mm:ss.
    val lastRefresh = remember(updateState) { derivedStateOf { updateState.value; SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()) } }
    // True only for a non-null UpdateState whose isUpdating is true; a null state gives false.
    val updating = remember(updateState) { derivedStateOf { (updateState.value as DataUpdateManager.UpdateState?)?.isUpdating == true } }
    // The body is DebugScreenContentLambda's variant 1: a LazyColumn of UnifiedUpdateListContent inside the padding
    @Suppress("UNCHECKED_CAST")
    DebugTableScaffold(
        ComposableSingletons.lambda10, ComposableSingletons.lambda11, onBack,
        content = DebugScreenContentLambda(updateState, lastRefresh, updating, context, viewModel, viewModel.loading) as @Composable (PaddingValues) -> Unit
    )
}
