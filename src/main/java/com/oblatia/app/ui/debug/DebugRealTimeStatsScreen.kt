/*
 * Shows today's sessions and per-app totals for debugging, read from five view-model flows
 * collected as state. Loading goes through RealTimeStatsLoader in two ways: the auto-refresh loop
 * in a LaunchedEffect, and the refresh button launched in the remembered scope. Nothing loads on
 * entry by itself. With auto refresh off, the lists show whatever the view model already holds
 * until the button is pressed.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.DebugScreenLambdas
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.ui.debug.viewmodel.DebugRealTimeStatsViewModel
import coroutines.RealTimeStatsLoader
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 实时统计调试页：返回/刷新按钮、自动刷新开关（开着时每 5 秒重新加载）、最后更新时间，今天各应用的总时长和会话。 */
@Composable
fun DebugRealTimeStatsScreen(onBack: () -> Unit, viewModel: DebugRealTimeStatsViewModel = viewModel()) {
    val sessions = viewModel.sessions.collectAsState()
    val stats = viewModel.stats.collectAsState()
    val loading = viewModel.isLoading.collectAsState()
    val autoRefresh = viewModel.isAutoRefresh.collectAsState()
    val lastUpdate = viewModel.lastUpdateTime.collectAsState()
    val scope = rememberCoroutineScope()
    // Keyed on the switch value, so toggling it cancels the running loop during its current delay
    // and starts a new one. When turned on, the first reload comes after 5 s, not at once.
    LaunchedEffect(autoRefresh.value) {
        // The value is compared with true because it is not typed as Boolean here. Any other
        // value, including null, ends the loop.
        while (autoRefresh.value == true) {
            delay(5000)
            RealTimeStatsLoader(viewModel)(this)
        }
    }
    LazyColumn(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onBack, content = DebugScreenLambdas.REWARDS_BACK_BUTTON)
                // Launched in the composition's scope, so this load does not wait for the
                // auto-refresh loop, and both can run at the same time.
                Button(onClick = { scope.launch { RealTimeStatsLoader(viewModel)(this) } }, content = DebugScreenLambdas.REWARDS_REFRESH_BUTTON)
            }
        }
        item {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text("⏱️ 实时统计", fontWeight = FontWeight.Bold, fontSize = 18.sp)
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("自动刷新", fontSize = 14.sp)
                        // checked follows the collected flow, so the switch moves only after
                        // isAutoRefresh emits the value handed to its i.
                        Switch(checked = autoRefresh.value == true, onCheckedChange = { viewModel.isAutoRefresh.i(it) })
                    }
                    // While loading is true the timestamp is hidden. Otherwise lastUpdateTime is
                    // printed as it is, with no formatting here.
                    Text(if (loading.value == true) "加载中…" else "最后更新: ${lastUpdate.value}", fontSize = 14.sp)
                    Text("今日会话: ${(sessions.value as List<*>).size}", fontSize = 14.sp)
                }
            }
        }
        // stats is cast to (package, seconds) pairs. Because the cast is unchecked, a wrong
        // element type fails only when a row is destructured.
        @Suppress("UNCHECKED_CAST")
        items(stats.value as List<Pair<String, Int>>) { (pkg, seconds) ->
            Card(modifier = Modifier.fillMaxWidth()) {
                // Splits seconds into minutes and a remainder. For example, 125 gives 2 分 5 秒.
                Text("$pkg  ${seconds / 60} 分 ${seconds % 60} 秒", modifier = Modifier.padding(12.dp), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            }
        }
        // Each session's start and end go through the view model's timeFormat after being wrapped
        // in Date, which reads the Long values as epoch milliseconds.
        @Suppress("UNCHECKED_CAST")
        items(sessions.value as List<AppSessionUserEntity>) { session ->
            Text(
                "${session.pkgName}  ${viewModel.timeFormat.format(Date(session.startTime))}–${viewModel.timeFormat.format(Date(session.endTime))}  ${session.durationSec} 秒",
                fontSize = 12.sp
            )
        }
    }
}
