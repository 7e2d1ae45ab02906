/*
 * Renders the scaling-factor debug screen as one scrolling column of cards built from already
 * computed metrics, factors and adaptive sizes. It only formats these values and derives nothing
 * from them. Two card styles help with this: updateSummary shows a title over body text, and
 * DebugScalingFactorScreen shows a title over small monospace text. The final full-info card uses
 * monospace as well.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.oblatia.app.utils.AdaptiveChartSizes
import com.oblatia.app.utils.AdaptiveFontSizes
import com.oblatia.app.utils.AdaptiveSpacing
import com.oblatia.app.utils.ScalingFactors
import com.oblatia.app.utils.ScreenMetrics

/** 缩放因子调试页的内容：概要、屏幕数据、缩放因子、自适应尺寸和完整信息。 */
@Composable
fun ScalingContentLambda(
    summary: String,
    info: String,
    metrics: ScreenMetrics,
    factors: ScalingFactors,
    spacing: AdaptiveSpacing,
    fonts: AdaptiveFontSizes,
    chartSizes: AdaptiveChartSizes
) {
    // verticalScroll comes before padding, so the 16dp padding scrolls with the content instead of
    // staying fixed at the edges.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("缩放因子调试", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        updateSummary("设备概要", summary)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // toInt truncates, so a width of 411.4dp shows as 411.
            Column(Modifier.weight(1f)) { InfoCard("屏幕尺寸", "${metrics.widthDp.toInt()}×${metrics.heightDp.toInt()}dp") }
            // String.format uses the default locale, so the decimal separator follows the device;
            // for example, 2.75 shows as 2,75 under a locale with comma decimals.
            Column(Modifier.weight(1f)) { InfoCard("屏幕密度", String.format("%.2f", metrics.density)) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Factors get three decimals, so 1.0 shows as 1.000.
            Column(Modifier.weight(1f)) { InfoCard("全局缩放", String.format("%.3f", factors.global)) }
            Column(Modifier.weight(1f)) { InfoCard("字体缩放", String.format("%.3f", factors.font)) }
        }
        // Each Dp's raw value gets one decimal, and the three are joined with " / ". For example,
        // 4, 8 and 16 give 4.0dp / 8.0dp / 16.0dp.
        InfoCard("自适应间距", listOf(spacing.small, spacing.medium, spacing.large).joinToString(" / ") { String.format("%.1fdp", it.value) })
        // The same formatting applies to the three sp sizes: small, body, then title.
        InfoCard("自适应字号", listOf(fonts.small, fonts.body, fonts.title).joinToString(" / ") { String.format("%.1fsp", it.value) })
        // The chart sizes are listed in the order pie, bar, line.
        InfoCard("图表尺寸", listOf(chartSizes.pieChart, chartSizes.barChart, chartSizes.lineChart).joinToString(" / ") { String.format("%.1fdp", it.value) })
        // The full info string goes last, in monospace so aligned columns in it stay aligned.
        Card(modifier = Modifier.fillMaxWidth()) {
            Text(info, modifier = Modifier.padding(12.dp), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** 标题加一段概要文字的卡片 */
@Composable
fun updateSummary(title: String, summary: String) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(summary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** 标题加一段等宽文字的卡片（缩放调试页合并名下的第三种卡片） */
@Composable
fun DebugScalingFactorScreen(title: String, info: String) {
    // The layout matches updateSummary, except the body text uses a monospace family at bodySmall
    // size.
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(info, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
        }
    }
}
