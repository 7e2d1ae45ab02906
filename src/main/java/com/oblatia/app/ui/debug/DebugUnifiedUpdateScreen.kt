package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.backup.DataUpdateManager
import app.ui.debug.ComposableSingletons
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import content.UnifiedUpdateListContent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 统一更新服务调试页：启动、停止、手动触发更新，自动刷新开关和当前更新状态。 */
@Composable
fun DebugUnifiedUpdateScreen(onBack: () -> Unit, viewModel: DebugUnifiedUpdateViewModel = viewModel()) {
    val context = LocalContext.current
    val updateState = viewModel.updateState.collectAsState()
    val lastRefresh = remember(updateState) { derivedStateOf { updateState.value; SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()) } }
    val updating = remember(updateState) { derivedStateOf { (updateState.value as DataUpdateManager.UpdateState?)?.isUpdating == true } }
    DebugTableScaffold(ComposableSingletons.lambda10, ComposableSingletons.lambda11, onBack) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = UnifiedUpdateListContent(updateState, lastRefresh, updating, context, viewModel, viewModel.loading, 1)
        )
    }
}
