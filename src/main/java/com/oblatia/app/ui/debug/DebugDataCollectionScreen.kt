package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.debug.DebugCollectionContentBlock
import app.ui.debug.DebugScreenLambda2
import com.oblatia.app.utils.UsageStatsPermissionHelper

/** 数据采集调试页：权限状态、立即采集一次、读出最近 30 分钟的系统使用事件。 */
@Composable
fun DebugDataCollectionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val permission = remember { mutableStateOf(UsageStatsPermissionHelper.hasUsageStatsPermission(context)) }
    val collectEnabled = remember { mutableStateOf(true) }
    val busy = remember { mutableStateOf(false) }
    val events = remember { mutableStateOf(emptyList<DebugEvent>()) }
    val eventsLoaded = remember { mutableStateOf(false) }
    DebugTableScaffold(DebugScreenLambda2.lambda2, DebugScreenLambda2.lambda3, onBack) { padding ->
        // As DebugCollectionContent (mode 2) lays out this screen's body
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = DebugCollectionContentBlock(permission, collectEnabled, busy, context, scope, events, eventsLoaded)
        )
    }
}
