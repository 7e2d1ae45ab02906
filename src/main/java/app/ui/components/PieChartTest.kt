package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import composeadapters.callComposable

// The pie chart components the pie chart debug screen tests, in their lowered form (composer, changed).

private val testSlices = listOf("学习" to 120f, "娱乐" to 90f, "社交" to 45f, "运动" to 30f)
private val testColors = listOf(Color(0xFF2196F3), Color(0xFFFF9800), Color(0xFF4CAF50), Color(0xFFE91E63))

/** 饼图：从 12 点方向顺时针画各扇区；sweep 为已画出的比例（动画用），ring 为环宽（0 为实心）。 */
@Composable
fun PieChart(values: List<Float>, colors: List<Color>, modifier: Modifier = Modifier.size(200.dp), sweep: Float = 1f, ring: Float = 0f) {
    Canvas(modifier) {
        val total = values.sum().takeIf { it > 0f } ?: return@Canvas
        var start = -90f
        val inset = ring / 2
        values.forEachIndexed { i, value ->
            val angle = value / total * 360f * sweep
            if (ring > 0f) {
                drawArc(colors[i % colors.size], start, angle, false, Offset(inset, inset), Size(size.width - ring, size.height - ring), style = Stroke(ring))
            } else {
                drawArc(colors[i % colors.size], start, angle, true)
            }
            start += angle
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PieChartDemo(name: String, colors: List<Color>, sweep: Float = 1f, ring: Float = 0f) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(name, style = MaterialTheme.typography.titleSmall)
        PieChart(testSlices.map { it.second }, colors, Modifier.size(200.dp), sweep, ring)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            testSlices.forEachIndexed { i, (label, minutes) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(10.dp).background(colors[i % colors.size], CircleShape))
                    Text(" $label ${minutes.toInt()}分钟", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** 基本饼图 */
fun PieChartCore(composer: Composer, changed: Int) = callComposable(composer) { PieChartDemo("基本饼图", testColors) }

/** 扇区依次展开的动画饼图 */
fun AnimatedR(composer: Composer, changed: Int) = callComposable(composer) {
    val progress = remember { Animatable(0f) }
    LaunchedEffect(Unit) { progress.animateTo(1f, tween(800)) }
    PieChartDemo("动画饼图", testColors, sweep = progress.value)
}

/** 单色饼图：同一颜色的不同深浅 */
fun SingleColorChart(composer: Composer, changed: Int) = callComposable(composer) {
    PieChartDemo("单色饼图", testSlices.indices.map { testColors[0].copy(alpha = 1f - it * 0.2f) })
}

/** 动态配色饼图：按扇区数均分色相 */
fun DynamicColorChart(composer: Composer, changed: Int) = callComposable(composer) {
    PieChartDemo("动态配色饼图", testSlices.indices.map { Color.hsv(360f * it / testSlices.size, 0.6f, 0.9f) })
}

/** 环形饼图 */
fun ModeLK(composer: Composer, changed: Int) = callComposable(composer) { PieChartDemo("环形饼图", testColors, ring = 48f) }

private val modeNames = listOf("基本", "动画", "单色", "动态配色", "环形")

/** 图表模式选择：选中值为 0–4 */
@OptIn(ExperimentalLayoutApi::class)
fun ChartModeSelector(mode: Int, onModeSelected: (Int) -> Unit, composer: Composer, changed: Int) = callComposable(composer) {
    FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        modeNames.forEachIndexed { i, name -> FilterChip(mode == i, { onModeSelected(i) }, { Text(name) }) }
    }
}

/** 测试数据说明 */
fun PieChartTestFooter(composer: Composer, changed: Int) = callComposable(composer) {
    Text(
        "测试数据: ${testSlices.size} 个分类，共 ${testSlices.sumOf { it.second.toInt() }} 分钟",
        modifier = Modifier.padding(top = 8.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/** 状态里的开关值（设置页的权限行：已启用时显示“管理”） */
fun isEnabledState(state: MutableState<*>): Boolean = state.value as Boolean

fun isActiveState(state: MutableState<*>): Boolean = state.value as Boolean
