package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.ConsistencyCardContent
import app.ui.debug.DataConsistencyActionLambda
import app.ui.debug.DebugScreenContent
import app.ui.debug.InconsistentItemCardContent
import com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel

/** 数据一致性调试页：检查最近 7 天各分类的原始会话与聚合数据，列出不一致项并可修复。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugDataConsistencyScreen(onBack: () -> Unit, viewModel: DebugDataConsistencyViewModel = viewModel()) {
    val checking = viewModel.checking.collectAsState()
    val result = viewModel.result.collectAsState()
    val message = viewModel.message.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("数据一致性检查") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(
                        onClick = DataConsistencyActionLambda(viewModel, 0),
                        enabled = !checking.value,
                        modifier = Modifier.weight(1f)
                    ) { DebugScreenContent(checking, 3)(this) }
                    Button(
                        onClick = DataConsistencyActionLambda(viewModel, 1),
                        enabled = !checking.value,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                    ) { DebugScreenContent(checking, 4)(this) }
                }
            }
            if (message.value.isNotEmpty()) item { Text(message.value) }
            result.value?.let { report ->
                item { Card(modifier = Modifier.fillMaxWidth()) { ConsistencyCardContent(report, 1)(this) } }
                item { Card(modifier = Modifier.fillMaxWidth()) { ConsistencyCardContent(report, 0)(this) } }
                items(report.inconsistencies) { issue ->
                    Card(modifier = Modifier.fillMaxWidth()) { InconsistentItemCardContent(1, issue).renderCard(this) }
                }
            }
        }
    }
}
