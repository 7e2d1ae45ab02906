package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.appInfoTabLambda
import app.ui.debug.appItemsLambda
import app.ui.lambda.LambdaWrapper
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel

/** 应用信息调试页：统计和操作按钮、最近 7 天的会话数、应用表每行（可删除）。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugAppsScreen(onBack: () -> Unit, viewModel: DebugAppsViewModel = viewModel()) {
    @Suppress("UNCHECKED_CAST")
    val apps = viewModel.apps.collectAsState().value as List<AppInfoEntity>
    val loadingState = viewModel.isLoading.collectAsState()
    val loading = loadingState.value == true
    @Suppress("UNCHECKED_CAST")
    val recent = viewModel.recentUsage.collectAsState().value as List<Pair<String, Int>>
    // 顶栏的刷新按钮（LambdaWrapper 10：最近 14 天的使用，加载中停用）
    @Suppress("UNCHECKED_CAST")
    val refreshAction = LambdaWrapper(10, viewModel, loadingState) as @Composable RowScope.() -> Unit
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("应用信息调试") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                actions = refreshAction
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item(content = appInfoTabLambda(apps, viewModel))
            item {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text("最近使用（会话数）", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                        recent.forEach { (date, count) ->
                            Text("$date ${DebugAppsViewModel.getDayOfWeek(viewModel, date)}: $count")
                        }
                    }
                }
            }
            if (loading) item { CircularProgressIndicator() }
            // Each row is AppItem; a click deletes the app's records (ActionDispatcher 17)
            items(apps.size, key = { apps[it].packageName }, itemContent = appItemsLambda(apps, viewModel))
        }
    }
}
