/*
 * Builds the summary-table debug screens on one DebugSummaryTablesViewModel. The main page shows
 * an overview card, action buttons, and the daily, weekly and monthly usage rows grouped by
 * period; six sub-pages share SummarySubScreen. Each screen collects the view model's flows as
 * Compose State, starts DebugSummaryRefreshCoroutine once per view model, and wraps its LazyColumn
 * in DebugTableScaffold. Buttons pass an action code to SummaryTablesAction. The sub-pages differ
 * only in the rows they show, the statistics id, the list case, the empty card and their buttons,
 * and isTotalUsageRow keeps total-category usage rows out of their statistics.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.CardContentLambda
import app.ui.debug.ComposableLambdaHolder
import app.ui.debug.ComposableSingletons
import app.ui.debug.DebugListContent
import app.ui.debug.DebugScreenContent
import app.ui.debug.DebugScreenLambda2
import app.ui.debug.DebugScreenLambdas
import app.ui.debug.DebugSummaryRefreshCoroutine
import app.ui.debug.SummaryTablesAction
import app.ui.usage.UsageLazyListLambda
import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import com.oblatia.app.utils.AppCategoryUtils

/**
 * 汇总表调试页：概览、刷新、生成基础记录、生成测试数据、重建汇总、清空（清空没有自己的处理，只刷新）。
 * SummaryTablesAction 的代码：0/1/2/4/9/10 刷新，3/7 重建汇总，5 测试数据，8 基础记录，11 重建历史汇总。
 */
@Composable
fun DebugSummaryTablesScreen(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel = viewModel()) {
    // Each collected flow becomes a State, so a new emission recomposes this screen, which
    // regroups all three usage lists below.
    val daily = viewModel.dailySummaryState.collectAsState()
    val weekly = viewModel.weeklySummaryState.collectAsState()
    val monthly = viewModel.monthlySummaryState.collectAsState()
    val weekRewards = viewModel.weekRewardState.collectAsState()
    val monthRewards = viewModel.monthRewardState.collectAsState()
    // Keyed on the view model, so the refresh runs once when the screen enters composition and is
    // cancelled when it leaves. It restarts only if a different view model instance is passed in.
    LaunchedEffect(viewModel) { DebugSummaryRefreshCoroutine(viewModel)(this) }
    // The Scaffold's inner padding is applied before the 16 dp padding so the list starts below
    // the top bar.
    DebugTableScaffold(DebugScreenLambda2.lambda29, ComposableSingletons.lambda0, onBack) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                // The overview card gets all five states, including the two reward states that
                // have no list rows on this page, so it updates when any of them changes.
                Card(Modifier.fillMaxWidth()) { CardContentLambda(daily, weekly, monthly, weekRewards, monthRewards, 0)(this) }
            }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Action codes go straight to SummaryTablesAction; both buttons take weight
                    // 1f, so each row splits evenly in two.
                    Button(SummaryTablesAction(viewModel, 0), Modifier.weight(1f), content = DebugScreenLambdas.SUMMARY_TABLES_RELOAD_BUTTON)
                    Button(SummaryTablesAction(viewModel, 8), Modifier.weight(1f), content = DebugScreenLambdas.SUMMARY_TABLES_GENERATE_BASE_BUTTON)
                }
            }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(SummaryTablesAction(viewModel, 5), Modifier.weight(1f), content = DebugScreenLambdas.SUMMARY_TABLES_GENERATE_BASE_BUTTON_0)
                    Button(SummaryTablesAction(viewModel, 3), Modifier.weight(1f), content = DebugScreenLambdas.SUMMARY_TABLES_REBUILD_BUTTON)
                }
            }
            item {
                Button(SummaryTablesAction(viewModel, 12), Modifier.fillMaxWidth(), content = DebugScreenLambdas.SUMMARY_TABLES_CLEAR_BUTTON)
            }
            // groupBy keeps groups in the order each key first appears, so one item is added per
            // distinct date. The d, w and m prefixes keep the three lists' keys apart: a daily and
            // a monthly value with the same text would otherwise give two items the same key,
            // which LazyColumn rejects with an exception.
            daily.value.groupBy { it.date }.forEach { (date, list) -> item(key = "d$date") { DebugListContent(list, date, 11)(this) } }
            weekly.value.groupBy { it.weekStartDate }.forEach { (week, list) -> item(key = "w$week") { DebugListContent(list, week, 13)(this) } }
            monthly.value.groupBy { it.month }.forEach { (month, list) -> item(key = "m$month") { DebugListContent(list, month, 9)(this) } }
        }
    }
}

/**
 * 六个汇总子页共用的布局：按钮行、统计卡片（DebugScreenContent 的 statsId），
 * 空时显示空卡片，否则由 UsageLazyListLambda（case 1–6）按周期分组：每组一张 DebugListContent 标题卡和各条记录。
 */
@Composable
private fun <T> SummarySubScreen(
    title: Function2<Any?, Any?, Any?>,
    backIcon: Function2<Any?, Any?, Any?>,
    onBack: () -> Unit,
    viewModel: DebugSummaryTablesViewModel,
    records: State<List<T>>,
    statsId: Int,
    case: Int,
    emptyCard: @Composable ColumnScope.() -> Unit,
    buttons: @Composable RowScope.() -> Unit
) {
    // Categories come from the view model as well, so totalId and the grouped list follow changes
    // to that flow.
    val categories = viewModel.categories.collectAsState()
    // “总使用”的使用汇总是其他分类之和：统计卡片只合计各分类自己的行
    val totalId = categories.value.firstOrNull { it.name == AppCategoryUtils.TOTAL }?.id
    // Keyed on the records State and totalId, so the filtered list is rebuilt when the total
    // category's id changes and is otherwise recalculated only when records.value changes.
    // Example: rows for categories 1, 2 and 7, with 7 as the total id, leave only the 1 and 2 rows
    // to count.
    val counted = remember(records, totalId) { derivedStateOf { records.value.filterNot { isTotalUsageRow(it, totalId) } } }
    // Same one-time refresh per view model as on the main screen.
    LaunchedEffect(viewModel) { DebugSummaryRefreshCoroutine(viewModel)(this) }
    DebugTableScaffold(title, backIcon, onBack) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { Row(horizontalArrangement = Arrangement.spacedBy(8.dp), content = buttons) }
            // The statistics card reads the filtered rows, while the list below shows every row,
            // total rows included.
            item { Card(Modifier.fillMaxWidth()) { DebugScreenContent(counted, statsId)(this) } }
            // Emptiness is checked on the unfiltered rows. When only total-category rows exist,
            // the list is still drawn while the statistics card counts nothing.
            if (records.value.isEmpty()) {
                item { Card(Modifier.fillMaxWidth().height(160.dp), content = emptyCard) }
            } else {
                // Adds the grouped items straight into this LazyListScope, passing categories for
                // names and case to pick the layout.
                UsageLazyListLambda(records, categories, case)(this)
            }
        }
    }
}

/**
 * Only the three usage summary entity types can match; reward records, null and any other type
 * give false, so the reward sub-pages count every row.
 */
private fun isTotalUsageRow(record: Any?, totalId: Int?) = when (record) {
    is SummaryUsageUserEntity -> record.catId == totalId
    is SummaryUsageWeekUserEntity -> record.catId == totalId
    is SummaryUsageMonthUserEntity -> record.catId == totalId
    else -> false
}

@Composable
fun DebugRewardPunishmentMonthScreen(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel = viewModel()) =
    SummarySubScreen(
        DebugScreenLambda2.lambda13, DebugScreenLambda2.lambda14, onBack, viewModel,
        viewModel.monthRewardState.collectAsState(), 9, 1, DebugScreenLambdas.REWARD_PUNISHMENT_MONTH_CARD
    ) {
        Button(SummaryTablesAction(viewModel, 1), content = DebugScreenLambdas.REWARD_PUNISHMENT_MONTH_BUTTON)
    }

/**
 * Reads dayRewardState, which the main screen does not collect.
 */
@Composable
fun DebugRewardPunishmentUserScreen(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel = viewModel()) =
    SummarySubScreen(
        DebugScreenLambda2.lambda15, DebugScreenLambda2.lambda16, onBack, viewModel,
        viewModel.dayRewardState.collectAsState(), 10, 2, DebugScreenLambdas.REWARD_PUNISHMENT_USER_CARD
    ) {
        Button(SummaryTablesAction(viewModel, 2), content = DebugScreenLambdas.REWARD_PUNISHMENT_USER_BUTTON)
    }

@Composable
fun DebugRewardPunishmentWeekScreen(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel = viewModel()) =
    SummarySubScreen(
        DebugScreenLambda2.lambda17, DebugScreenLambda2.lambda18, onBack, viewModel,
        viewModel.weekRewardState.collectAsState(), 11, 3, DebugScreenLambdas.REWARD_PUNISHMENT_WEEK_CARD
    ) {
        // Sub-page buttons take their natural width, unlike the weighted ones on the main screen.
        Button(SummaryTablesAction(viewModel, 4), content = DebugScreenLambdas.REWARD_PUNISHMENT_WEEK_BUTTON)
        Button(SummaryTablesAction(viewModel, 7), content = DebugScreenLambdas.REWARD_PUNISHMENT_WEEK_RESET_BUTTON)
    }

/**
 * As a usage page, its statistics leave out the total category's rows through isTotalUsageRow.
 */
@Composable
fun DebugSummaryUsageMonthScreen(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel = viewModel()) =
    SummarySubScreen(
        ComposableSingletons.lambda1, ComposableSingletons.lambda2, onBack, viewModel,
        viewModel.monthlySummaryState.collectAsState(), 15, 4, DebugScreenLambdas.SUMMARY_USAGE_MONTH_CARD
    ) {
        Button(SummaryTablesAction(viewModel, 9), content = DebugScreenLambdas.SUMMARY_USAGE_MONTH_BUTTON)
    }

@Composable
fun DebugSummaryUsageUserScreen(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel = viewModel()) =
    SummarySubScreen(
        ComposableSingletons.lambda3, ComposableSingletons.lambda4, onBack, viewModel,
        viewModel.dailySummaryState.collectAsState(), 16, 5, DebugScreenLambdas.SUMMARY_USAGE_USER_CARD
    ) {
        Button(SummaryTablesAction(viewModel, 10), content = DebugScreenLambdas.SUMMARY_USAGE_USER_BUTTON)
        Button(SummaryTablesAction(viewModel, 11), content = DebugScreenLambdas.SUMMARY_USAGE_USER_REBUILD_BUTTON)
    }

/**
 * Its empty card is an inline lambda over ComposableLambdaHolder rather than a DebugScreenLambdas
 * constant. Its refresh button uses action 0, the same code as the main screen's reload button.
 */
@Composable
fun DebugSummaryUsageWeekScreen(onBack: () -> Unit, viewModel: DebugSummaryTablesViewModel = viewModel()) =
    SummarySubScreen(
        ComposableSingletons.lambda5, ComposableSingletons.lambda6, onBack, viewModel,
        viewModel.weeklySummaryState.collectAsState(), 17, 6,
        { ComposableLambdaHolder.WeekSummaryEmptyCard(this, currentComposer, 0) }
    ) {
        Button(SummaryTablesAction(viewModel, 0)) { ComposableLambdaHolder.WeekSummaryRefreshButton(this, currentComposer, 0) }
    }
