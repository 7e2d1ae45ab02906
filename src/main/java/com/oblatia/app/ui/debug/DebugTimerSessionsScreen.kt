package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.DebugMainCardContent
import app.ui.debug.DebugScreenContent
import app.ui.debug.TimerSessionsLoadAction
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.TimerSessionUserEntity
import com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel

/** 线下活动表调试页：统计卡片，再按日期分组列出每个活动。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugTimerSessionsScreen(onBack: () -> Unit, viewModel: DebugTimerSessionsViewModel = viewModel()) {
    val sessions = viewModel.sessions.collectAsState()
    val categories = viewModel.categories.collectAsState()
    LaunchedEffect(viewModel) { TimerSessionsLoadAction(viewModel)() }
    @Suppress("UNCHECKED_CAST")
    val byDate = (sessions.value as List<TimerSessionUserEntity>).groupBy { it.date }
    @Suppress("UNCHECKED_CAST")
    val names = (categories.value as List<AppCategoryEntity>).associate { it.id to it.name }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("线下活动表调试") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Button(onClick = { TimerSessionsLoadAction(viewModel)() }, modifier = Modifier.fillMaxWidth()) { Text("刷新") } }
            item { Card(modifier = Modifier.fillMaxWidth()) { DebugScreenContent(sessions, 18)(this) } }
            if (byDate.isEmpty()) {
                item { Text("🏃 暂无线下活动数据", modifier = Modifier.padding(16.dp)) }
            }
            byDate.forEach { (date, list) ->
                item { Card(modifier = Modifier.fillMaxWidth()) { DebugMainCardContent(date, list.size).invoke(this, currentComposer, 0) } }
                items(list) { session ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.padding(12.dp)) {
                            Text(session.programName, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                            Text(
                                "${names[session.catId] ?: session.catId}  ${session.durationSec / 60} 分钟" +
                                    if (session.isOffline == 1) "  线下活动" else "",
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
