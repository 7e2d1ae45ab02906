package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.stats.AppDailyUsageRankingData
import app.stats.AppUsageChangeData
import app.ui.screens2.BoolContentWrapper
import app.ui.screens2.ListContentWrapper2
import app.ui.screens2.LocalStatsViewModel
import app.ui.screens2.PeriodSelector
import app.ui.screens2.StatsInputLambda
import app.ui.screens2.UsageRankingItem
import app.ui.theme.ResponsiveDimensions
import com.oblatia.app.gplay.R
import composeadapters.asColor
import composeadapters.callComposable
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * 使用变化：当前周期与上一周期的日均使用（第三个周期选择）。柱状图点一根柱子选中该 APP，
 * 下面的变化行里它被标出；按第二个开关以行或卡片显示，最后是该周期各分类的奖罚汇总。
 */
fun statsComparisonChart(
    changes: List<*>, categories: List<*>, period: String, loading: Boolean?, onToggleView: () -> Unit,
    results: List<*>, dimensions: ResponsiveDimensions, modifier: Modifier?, composer: Composer, changed: Int, default: Int
) = callComposable(composer) {
    val viewModel = LocalStatsViewModel.current!!
    val asCards = viewModel.secondToggleState.value
    val selected = remember { mutableStateOf(-1) }
    val items = changes.filterIsInstance<AppUsageChangeData>()
    Card(modifier ?: Modifier, colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(Modifier.padding(dimensions.paddingMedium.dp)) {
            Text(stringResource(R.string.stats_change_title), style = MaterialTheme.typography.titleMedium)
            PeriodSelector(listOf("今日", "昨日", "本周", "本月"), period, StatsInputLambda(viewModel, 2))
            StatsBarChart(stringResource(R.string.stats_change_title), items.map { it.changeMinutes.toFloat() },
                items.map { if (it.changeMinutes > 0) Color(0xFFE57373) else Color(0xFF81C784) }, dimensions.barChartHeight) {
                selected.value = it
            }
            items.forEachIndexed { index, change ->
                BoolContentWrapper(change, index == selected.value, 0, if (asCards) 1 else 0).invoke(Unit, 0)
            }
            TextButton(onClick = onToggleView) {
                Text(stringResource(if (asCards) R.string.stats_list_view else R.string.stats_card_view))
            }
            ListContentWrapper2(0, if (asCards) 2 else 0, true, results).invoke(Unit, 0)
        }
    }
}

/**
 * APP 使用排行（第二个周期选择，日均分钟）。柱状图点柱子选中一个 APP 并显示它的时长；
 * 饼图按分类合计，点一块只列出该分类的 APP，再点同一块恢复全部。
 */
fun statsBreakdownChart(
    ranking: List<*>, categories: List<*>, period: String, loading: Boolean?, onToggleView: () -> Unit,
    results: List<*>, dimensions: ResponsiveDimensions, modifier: Modifier?, composer: Composer, changed: Int, default: Int
) = callComposable(composer) {
    val viewModel = LocalStatsViewModel.current!!
    val selectedApp = remember { mutableStateOf(-1) }
    val selectedCategory = remember { mutableStateOf<String?>(null) }
    val items = ranking.filterIsInstance<AppDailyUsageRankingData>()
    val byCategory = items.groupBy { it.categoryName }.toList()
    Card(modifier ?: Modifier, colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(Modifier.padding(dimensions.paddingMedium.dp)) {
            Text(stringResource(R.string.stats_ranking_title), style = MaterialTheme.typography.titleMedium)
            PeriodSelector(listOf("今日", "昨日", "本周", "本月", "总共"), period, StatsInputLambda(viewModel, 1))
            StatsBarChart(stringResource(R.string.stats_ranking_title), items.map { it.avgDailyMinutes.toFloat() },
                items.map { it.color.asColor() }, dimensions.barChartHeight) { selectedApp.value = it }
            items.getOrNull(selectedApp.value)?.let {
                Text(stringResource(R.string.stats_app_minutes, it.app.appName, it.avgDailyMinutes))
            }
            StatsPieChart(stringResource(R.string.stats_category_share), byCategory.map { (_, apps) -> apps.sumOf { it.avgDailyMinutes }.toFloat() },
                byCategory.map { (_, apps) -> apps.first().color.asColor() }, dimensions.pieChartHeight) { index ->
                val name = byCategory[index].first
                selectedCategory.value = if (selectedCategory.value == name) null else name
            }
            items.filter { selectedCategory.value == null || it.categoryName == selectedCategory.value }
                .forEachIndexed { index, item -> UsageRankingItem(item, index + 1) }
        }
    }
}

/** 柱状图：点到第几根柱子就把它的序号交给 onSelect；负值向下画。 */
@Composable
fun StatsBarChart(label: String, values: List<Float>, colors: List<Color>, height: Float, onSelect: (Int) -> Unit) {
    if (values.isEmpty()) return
    val max = values.maxOf { abs(it) }.coerceAtLeast(1f)
    val hasNegative = values.any { it < 0 }
    Canvas(
        Modifier.fillMaxWidth().height(height.dp).padding(vertical = 8.dp)
            .semantics { contentDescription = label }
            .pointerInput(values) {
                detectTapGestures { offset ->
                    val index = (offset.x / (size.width.toFloat() / values.size)).toInt()
                    if (index in values.indices) onSelect(index)
                }
            }
    ) {
        val slot = size.width / values.size
        val baseline = if (hasNegative) size.height / 2 else size.height
        val scale = (if (hasNegative) size.height / 2 else size.height) / max
        values.forEachIndexed { index, value ->
            val top = if (value >= 0) baseline - value * scale else baseline
            drawRect(colors[index], Offset(index * slot + slot * 0.15f, top), Size(slot * 0.7f, abs(value) * scale))
        }
    }
}

/** 饼图：从正上方顺时针；点在半径以内时把所在那一块的序号交给 onSelect。 */
@Composable
fun StatsPieChart(label: String, values: List<Float>, colors: List<Color>, height: Float, onSelect: (Int) -> Unit) {
    val total = values.sum()
    if (total <= 0f) return
    Canvas(
        Modifier.size(height.dp).padding(8.dp)
            .semantics { contentDescription = label }
            .pointerInput(values) {
                detectTapGestures { offset ->
                    val center = Offset(size.width / 2f, size.height / 2f)
                    val radius = minOf(size.width, size.height) / 2f
                    val dx = offset.x - center.x
                    val dy = offset.y - center.y
                    if (hypot(dx, dy) > radius) return@detectTapGestures
                    // Degrees clockwise from the top
                    val angle = (Math.toDegrees(atan2(dy, dx).toDouble()) + 450.0) % 360.0
                    var end = 0.0
                    values.forEachIndexed { index, value ->
                        end += value / total * 360.0
                        if (angle < end) { onSelect(index); return@detectTapGestures }
                    }
                }
            }
    ) {
        var start = -90f
        values.forEachIndexed { index, value ->
            val sweep = value / total * 360f
            drawArc(colors[index], start, sweep, true)
            start += sweep
        }
    }
}
