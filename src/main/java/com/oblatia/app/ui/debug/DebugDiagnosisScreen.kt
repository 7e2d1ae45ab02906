package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.DebugScreenLambdas
import app.ui.debug.DiagnosisRefreshAction
import com.oblatia.app.ui.debug.viewmodel.DebugDiagnosisViewModel
import coroutines.DiagnosisState

/** 数据诊断页：打开时运行诊断，显示总体状态和详情，以及设备注意事项。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugDiagnosisScreen(onBack: () -> Unit, viewModel: DebugDiagnosisViewModel = viewModel()) {
    val state = viewModel.diagnosisState.collectAsState()
    val loading = viewModel.isLoading.collectAsState()
    LaunchedEffect(viewModel) { DiagnosisRefreshAction(viewModel)() }
    val diagnosis = state.value as DiagnosisState
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("数据诊断") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Button(onClick = { viewModel.runDiagnosis() }, enabled = loading.value != true, modifier = Modifier.fillMaxWidth()) {
                Text("重新诊断")
            }
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("诊断报告", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    if (loading.value == true) CircularProgressIndicator()
                    val color = when (diagnosis.status) {
                        "正常" -> Color(0xFF4CAF50)
                        "警告" -> Color(0xFFFF9800)
                        else -> MaterialTheme.colorScheme.error
                    }
                    Text("总体状态: ${diagnosis.status}", color = color, fontWeight = FontWeight.Bold)
                    Text(diagnosis.details, fontFamily = FontFamily.Monospace, fontSize = 12.sp)
                }
            }
            Card(modifier = Modifier.fillMaxWidth(), content = DebugScreenLambdas.DIAGNOSIS_CARD)
        }
    }
}
