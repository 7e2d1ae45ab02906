/*
 * Lays out the stats screen's cards and the rows inside them. The four stats…Section functions
 * take an explicit Composer and run their body through callComposable. Three of them read the
 * StatsViewModel from LocalStatsViewModel, which must be provided above them because its default
 * is null. User choices go back through the callbacks or a StatsInputLambda index. Data lists
 * arrive untyped, and each row composable keeps only the entries of its own data type. Reward and
 * punishment lists are shown as rows or as cards depending on the asCards flag.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.stats.AppDailyUsageRankingData
import app.stats.AppUsageChangeData
import app.stats.CategoryRewardPunishmentData
import app.stats.CategoryUsageData
import app.stats.RewardPunishmentSummaryData
import app.ui.components.StatsPieChart
import app.ui.theme.ResponsiveDimensions
import com.oblatia.app.gplay.R
import composeadapters.asColor
import composeadapters.callComposable

// The sections of the stats list, in the lowered form StatsItemsContent and StatsSectionContent call them.

/** The stats sections read the selections and toggles they change from the screen's view model. */
val LocalStatsViewModel = staticCompositionLocalOf<com.oblatia.app.ui.viewmodel.StatsViewModel?> { null }

/** 使用统计卡（第一个周期选择）：各分类的使用分钟数，按 UsageStatsLoader 的顺序；刷新按钮重新加载全部。 */
fun statsOverviewSection(period: String, items: List<*>, loading: Boolean?, onRefresh: () -> Unit,
                         dimensions: ResponsiveDimensions, composer: Composer, changed: Int) = callComposable(composer) {
    // The `!!` throws if no StatsViewModel was provided above this call, since LocalStatsViewModel
    // defaults to null.
    val viewModel = LocalStatsViewModel.current!!
    // The info flag is remembered here, so whether the usage info dialog is open lives only in
    // this composition. The summary section keeps its flag in the view model instead.
    val info = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        // Null entries are dropped, and a null loading counts as not loading. The returned content
        // is invoked with this card's ColumnScope and the current composer.
        StatsCardContent2(loading == true, items.filterNotNull(), info, dimensions, period, StatsInputLambda(viewModel, 0), 1)(this, currentComposer, 0)
        TextButton(onClick = onRefresh, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.main_refresh)) }
    }
    // The dialog is composed after the card and closes by resetting the local flag from either of
    // its buttons.
    if (info.value) StatsInfoDialog(R.string.stats_usage_info) { info.value = false }
}

/** 目标完成情况卡（第四个周期选择）：各分类的奖励、惩罚完成率；“i”打开说明（第一个开关），确定再关上。 */
fun statsSummarySection(period: String, items: List<*>, loading: Boolean?, onCloseInfo: () -> Unit,
                        dimensions: ResponsiveDimensions, composer: Composer, changed: Int) = callComposable(composer) {
    val viewModel = LocalStatsViewModel.current!!
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        // The view model's firstToggleState is handed to the card, so the "i" button and this
        // dialog share one flag.
        StatsCardContent2(loading == true, items.filterNotNull(), viewModel.firstToggleState, dimensions, period, StatsInputLambda(viewModel, 3), 0)(this, currentComposer, 0)
    }
    // The dialog stays open until firstToggleState is false again. Closing it goes only to
    // onCloseInfo, so nothing here resets the flag.
    if (viewModel.firstToggleState.value) StatsInfoDialog(R.string.stats_goal_info, onCloseInfo)
}

/** 惩罚详情（第五个周期选择）：有目标的分类在该周期应受、已完成的惩罚；按第二个开关以行或卡片显示。 */
fun statsTrendSection(period: String, items: List<*>, loading: Boolean?, asCards: Boolean?, onToggleView: () -> Unit,
                      onPeriodSelected: (String) -> Unit, dimensions: ResponsiveDimensions, composer: Composer, changed: Int) =
    callComposable(composer) {
        StatsSectionCard(R.string.stats_punishment_details_title, dimensions) {
            // The highlighted option is the one whose text equals period exactly. A period string
            // outside these four leaves every option unbolded.
            PeriodSelector(listOf("昨天", "本周", "本月", "总共"), period, onPeriodSelected)
            // On an empty list the message is shown and the list below is still composed, just
            // with no entries.
            if (items.isEmpty()) Text(stringResource(R.string.stats_no_punishment_in_period))
            // A null asCards is treated as false, which gives mode 0; true gives mode 2.
            ListContentWrapper2(0, if (asCards == true) 2 else 0, false, items).invoke(Unit, 0)
            ViewToggle(asCards == true, onToggleView)
        }
    }

/** 奖罚详情：选一个分类（第六个选择），列出它昨天、本周、本月、总共的奖罚次数；同一份也在 StatsDetailDialog 里。 */
fun statsDetailSection(category: String, items: List<*>, loading: Boolean?, asCards: Boolean?, onToggleView: () -> Unit,
                       onCategorySelected: (String) -> Unit, dimensions: ResponsiveDimensions, composer: Composer, changed: Int) =
    callComposable(composer) {
        val viewModel = LocalStatsViewModel.current!!
        StatsSectionCard(R.string.stats_detail_title, dimensions) {
            // Category names come from the view model's categoriesState. A category string that is
            // not among them leaves no option highlighted.
            PeriodSelector(viewModel.categoriesState.collectAsState().value.map { it.name }, category, onCategorySelected)
            ListContentWrapper2(0, if (asCards == true) 2 else 0, true, items).invoke(Unit, 0)
            ViewToggle(asCards == true, onToggleView)
        }
    }

/** 选中一个分类（图表点选或奖罚详情里选）后弹出的奖罚详情对话框；确定清掉选择。 */
@Composable
fun StatsDetailDialog(category: String, items: List<*>, asCards: Boolean, onClose: () -> Unit) = AlertDialog(
    onDismissRequest = onClose,
    confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.dialog_confirm), color = Color(0xFF6B73FF)) } },
    title = { Text(stringResource(R.string.stats_detail_dialog_title, category)) },
    text = {
        Column {
            // The empty-list text appears above the list, which is still composed.
            if (items.isEmpty()) Text(stringResource(R.string.stats_no_reward_in_period))
            ListContentWrapper2(0, if (asCards) 2 else 0, true, items).invoke(Unit, 0)
        }
    }
)

/**
 * Shared frame for the section cards: a full-width white card, inner padding from dimensions, a
 * title line, then the caller's content in the same Column scope.
 */
@Composable
private fun StatsSectionCard(title: Int, dimensions: ResponsiveDimensions, content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(Modifier.padding(dimensions.paddingMedium.dp)) {
            Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
}

/**
 * The button label names the view it switches to: the list label while cards are shown, the card
 * label otherwise.
 */
@Composable
private fun ViewToggle(asCards: Boolean, onToggle: () -> Unit) = TextButton(onClick = onToggle) {
    Text(stringResource(if (asCards) R.string.stats_list_view else R.string.stats_card_view))
}

/**
 * Both dismissing the dialog and its confirm button call onClose, so the caller alone decides when
 * it disappears.
 */
@Composable
private fun StatsInfoDialog(text: Int, onClose: () -> Unit) = AlertDialog(
    onDismissRequest = onClose,
    confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.dialog_confirm), color = Color(0xFF6B73FF)) } },
    text = { Text(stringResource(text)) }
)

/** 一行周期（或分类）选项，选中的加粗。 */
@Composable
fun PeriodSelector(options: List<String>, selected: String, onSelect: (String) -> Unit) {
    // Horizontal scrolling keeps long option lists, such as many category names, on one line
    // instead of squeezing them.
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        for (option in options) {
            TextButton(onClick = { onSelect(option) }) {
                // Selection is matched by string equality, so duplicate option texts would all be
                // highlighted together.
                Text(option, fontWeight = if (option == selected) FontWeight.Bold else FontWeight.Normal,
                    color = if (option == selected) Color(0xFF6B73FF) else Color(0xFF666666))
            }
        }
    }
}

@Composable
fun GoalPeriodSelector(period: String, onPeriodSelected: (String) -> Unit) =
    PeriodSelector(listOf("今日", "昨日", "本周", "本月"), period, onPeriodSelected)

@Composable
fun UsagePeriodSelector(period: String, onPeriodSelected: (String) -> Unit) =
    PeriodSelector(listOf("今日", "昨日", "本周", "本月", "总共"), period, onPeriodSelected)

/** 各分类的奖励、惩罚完成率；-1 为目标未开启，-2 为没写奖励（惩罚）内容。 */
@Composable
fun GoalCompletionChart(items: List<Any>) {
    Column {
        // Entries of any other type are skipped without notice.
        for (item in items.filterIsInstance<CategoryRewardPunishmentData>()) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text("${item.emoji} ${item.category.name}", Modifier.weight(1f))
                Text(completionText(R.string.reward_button, item.rewardCompletionRate), Modifier.padding(end = 8.dp))
                Text(completionText(R.string.punishment_button, item.punishmentCompletionRate))
            }
        }
    }
}

@Composable
private fun completionText(label: Int, rate: Float): String = when {
    rate == -1f -> stringResource(R.string.stats_goal_off)
    rate == -2f -> stringResource(label) + " —"
    else -> stringResource(label) + " ${rate.toInt()}%"
}

/** 各分类的使用分钟数，加一张分类占比饼图（不含“总使用”和排除统计的分类）；点一块打开该分类的奖罚详情。 */
@Composable
fun UsageStatisticsChart(items: List<Any>) {
    val viewModel = LocalStatsViewModel.current!!
    val usage = items.filterIsInstance<CategoryUsageData>()
    // Slices omit categories with 0 minutes, the total row and any name containing the exclusion
    // marker, so the chart compares only real categories.
    val slices = usage.filter { it.usageMinutes > 0 && it.category.name != "总使用" && !it.category.name.contains("排除统计") }
    Column {
        // The chart reports a slice index into slices, not into usage, and the category at that
        // index is passed to StatsInputLambda index 5.
        StatsPieChart(stringResource(R.string.stats_category_share), slices.map { it.usageMinutes.toFloat() },
            slices.map { it.color.asColor() }, 180f) { StatsInputLambda(viewModel, 5)(slices[it].category.name) }
        // The text list below covers every usage entry, including those left out of the chart.
        for (item in usage) CategoryUsageContent(item, Modifier.padding(vertical = 4.dp))
    }
}

/** 一个分类在所选时段的使用分钟数。 */
@Composable
fun CategoryUsageContent(item: CategoryUsageData, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth()) {
        Text("${item.emoji} ${item.category.name}", Modifier.weight(1f))
        Text(stringResource(R.string.main_minutes, item.usageMinutes))
    }
}

@Composable
fun UsageRankingItem(item: AppDailyUsageRankingData, rank: Int) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // rank is supplied by the caller; this row does not compute it.
        Text("$rank. ${item.app.appName}", Modifier.weight(1f))
        Text("${item.emoji} ${item.categoryName}", Modifier.padding(end = 8.dp))
        Text(stringResource(R.string.main_minutes, item.avgDailyMinutes))
    }
}

/** 一个 APP 的使用变化：上一周期 → 当前周期的日均分钟，变化量和百分比；selected 时加粗。 */
@Composable
fun AppUsageChangeRow(change: AppUsageChangeData, selected: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text("${change.emoji} ${change.app.appName}", Modifier.weight(1f), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        Text("${change.previousAvgDaily} → ${change.currentAvgDaily}", Modifier.padding(end = 8.dp))
        // Red only for an increase; a decrease and a zero change are both green.
        Text(changeText(change), color = if (change.changeMinutes > 0) Color(0xFFE53935) else Color(0xFF43A047))
    }
}

@Composable
fun AppUsageChangeCard(change: AppUsageChangeData, selected: Boolean) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text("${change.emoji} ${change.app.appName} · ${change.categoryName}", fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            Text("${change.previousAvgDaily} → ${change.currentAvgDaily}")
            Text(changeText(change), color = if (change.changeMinutes > 0) Color(0xFFE53935) else Color(0xFF43A047))
        }
    }
}

@Composable
private fun changeText(change: AppUsageChangeData): String {
    // Only positive changes get a "+"; negatives already print their "-". For example, 12 minutes
    // and 33.9% give "+12" and "+33", because the percent is truncated and takes its sign from the
    // minutes.
    val sign = if (change.changeMinutes > 0) "+" else ""
    return stringResource(R.string.stats_change_minutes, sign + change.changeMinutes, sign + change.changePercent.toInt())
}

/** 奖罚汇总行：应得 / 已完成的奖励、应受 / 已完成的惩罚及合计。 */
@Composable
fun ItemListSection(items: List<*>, enabled: Boolean) {
    Column {
        // Each summary gets its own padded Column inside one outer Column.
        for (item in items.filterIsInstance<RewardPunishmentSummaryData>()) {
            Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { SummaryLines(item, enabled) }
        }
    }
}

@Composable
fun ItemListCard(items: List<*>, enabled: Boolean) {
    // The cards are emitted straight into the caller's layout without a wrapping Column, so the
    // caller's scope arranges them.
    for (item in items.filterIsInstance<RewardPunishmentSummaryData>()) {
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(Modifier.padding(12.dp)) { SummaryLines(item, enabled) }
        }
    }
}

@Composable
private fun SummaryLines(item: RewardPunishmentSummaryData, showRewards: Boolean) {
    Text("${item.period} · ${item.categoryName}", fontWeight = FontWeight.Bold)
    // When enabled is false only the punishment lines are shown; the title line and the punishment
    // counts always appear.
    if (showRewards) {
        Text(stringResource(R.string.expected_rewards_count, item.expectedRewardCount.toString()))
        Text(stringResource(R.string.completed_rewards_count, item.rewardCount.toString()) + "  ${item.rewardContent} ${item.rewardTotal}")
    }
    Text(stringResource(R.string.expected_punishments_count, item.expectedPunishCount.toString()))
    Text(stringResource(R.string.completed_punishments_count, item.punishCount.toString()) + "  ${item.punishContent} ${item.punishTotal}")
}
