/*
 * Draws the usage debug screen from DebugUsageViewModel. Records are grouped by date into a map
 * sorted by descending key, and one DailyUsageStats per day feeds the statistics card. A refresh
 * effect runs once per view model, and the top bar gets the LambdaWrapper actions tied to
 * isLoading. Each day becomes one keyed list item with its weekday. The AlertDialog is shown
 * whenever detail is non-null, so it closes only once something sets detail back to null.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.data.DailyUsageStats
import app.debug.coroutines.DebugUsageSummary
import app.ui.debug.ComposableLambdaHolder
import app.ui.debug.ComposableSingletons
import app.ui.debug.DebugScreenContent
import app.ui.chart.ComposeLambdaDispatcher
import app.ui.debug.DebugUsageActionCallback
import app.ui.debug.DebugUsageLambda
import app.ui.debug.DebugUsageRefreshEffect
import app.ui.lambda.LambdaWrapper
import com.oblatia.app.data.entity.DailyUsageUserEntity
import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel

/** 使用数据调试页：最近的 daily_usage 记录按天汇总成统计卡片和每天一行，诊断结果以对话框显示。 */
@Composable
fun DebugUsageScreen(onBack: () -> Unit, viewModel: DebugUsageViewModel = viewModel()) {
    @Suppress("UNCHECKED_CAST")
    val records = viewModel.usageData.collectAsState() as androidx.compose.runtime.State<List<DailyUsageUserEntity>>
    val detail = viewModel.detail.collectAsState()
    // Runs once per view model instance, not on every recomposition.
    LaunchedEffect(viewModel) { DebugUsageRefreshEffect(viewModel)(this) }
    // Dates are sorted descending as strings, which puts the newest first only when the date text
    // sorts in time order. The remember keys are State objects, so the derived states survive
    // recomposition and recompute only when the records change.
    val days = remember(records) { derivedStateOf { records.value.groupBy { it.date }.toSortedMap(reverseOrder()) } }
    val stats = remember(days) {
        derivedStateOf {
            days.value.values.map { list ->
                DailyUsageStats(list.size, list.sumOf { it.durationSec } / 60, list.count { it.isOffline == 1 })
            }
        }
    }
    val isLoading = viewModel.isLoading.collectAsState()
    // 顶栏四个动作：诊断、重新聚合、清理、刷新（LambdaWrapper 9，加载中全部停用）
    @Suppress("UNCHECKED_CAST")
    val actions = LambdaWrapper(9, viewModel, isLoading) as @Composable RowScope.() -> Unit
    DebugTableScaffold(ComposableSingletons.lambda12, ComposableSingletons.lambda13, onBack, actions) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { Card(Modifier.fillMaxWidth()) { DebugScreenContent(stats, 19)(this) } }
            if (days.value.isEmpty()) {
                item { Card(Modifier.fillMaxWidth().height(160.dp)) { ComposableLambdaHolder.UsageEmptyCard(this, currentComposer, 0) } }
            } else {
                // Dates are map keys, so the item keys are unique.
                items(days.value.entries.toList(), key = { it.key }) { (date, list) ->
                    val dayOfWeek = runCatching { viewModel.dayOfWeekFormat.format(viewModel.dateFormat.parse(date)!!) }.getOrDefault("")
                    DebugUsageLambda(DebugUsageSummary(date, dayOfWeek, list.size)).ItemContent(this)
                }
            }
        }
    }
    // The dialog text is result.toString() of whatever non-null value detail holds.
    detail.value?.let { result ->
        AlertDialog(
            onDismissRequest = DebugUsageActionCallback(viewModel, 1),
            title = { DebugPiece(ComposableSingletons.lambda14) },
            text = { Text(result.toString()) },
            confirmButton = { ComposeLambdaDispatcher(viewModel, 12).invoke(currentComposer, 0) }
        )
    }
}
