/*
 * Builds a debug screen that reports how the app's scaling utilities see the current display. It
 * reads screen metrics, scaling factors, adaptive spacing, font sizes and three chart sizes from
 * ScalingFactorUtils. From these it composes a one-line summary that buckets the screen by size
 * and density, plus a multi-line report comparing the diagonal against a fixed baseline. Both
 * texts and all computed sizes go to ScalingContentLambda inside a Scaffold whose back button
 * calls the supplied callback. InfoCard renders one label/value pair as a full-width card.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.oblatia.app.utils.AdaptiveChartSizes
import com.oblatia.app.utils.ScaleType
import com.oblatia.app.utils.ScalingFactorUtils

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugScalingFactorScreen(screenContent: () -> Unit = {}) {
    val screenMetrics = ScalingFactorUtils.getScreenMetrics()
    val scaleFactors = ScalingFactorUtils.getScalingFactors()
    val adaptiveSpacing = ScalingFactorUtils.getAdaptiveSpacing()
    val adaptiveFontSizes = ScalingFactorUtils.getAdaptiveFontSizes()
    // Three base chart heights, 250, 280 and 260 dp, are each scaled with the CHART type and
    // bundled in constructor order.
    val adaptiveChartSizes = AdaptiveChartSizes(
        ScalingFactorUtils.getAdaptiveSize(250.dp, ScaleType.CHART),
        ScalingFactorUtils.getAdaptiveSize(280.dp, ScaleType.CHART),
        ScalingFactorUtils.getAdaptiveSize(260.dp, ScaleType.CHART)
    )

    val deviceInfoSummary = run {
        val deviceType = when {
            // The small-screen test runs first, so a 350×1000 dp screen counts as small even
            // though its height also exceeds the large threshold of 920.
            screenMetrics.widthDp < 360 || screenMetrics.heightDp < 640 -> "小屏"
            screenMetrics.widthDp > 480 || screenMetrics.heightDp > 920 -> "大屏"
            else -> "中屏"
        }

        val density = when {
            // Thresholds are checked from highest down, so the first match wins; a density of 3.5
            // falls into the 3.0 bucket, and anything under 1.5 lands in the lowest.
            screenMetrics.density >= 4.0f -> "超高密度"
            screenMetrics.density >= 3.0f -> "高密度"
            screenMetrics.density >= 2.0f -> "中密度"
            screenMetrics.density >= 1.5f -> "中低密度"
            else -> "低密度"
        }

        "${deviceType}${density}(${screenMetrics.widthDp.toInt()}×${screenMetrics.heightDp.toInt()}dp, ${String.format("%.1f", screenMetrics.diagonal)}dp对角线, 缩放${String.format("%.3f", scaleFactors.global)})"
    }

    // Metrics and factors are read again here and used only for the full multi-line report below.
    val screenMetricsFull = ScalingFactorUtils.getScreenMetrics()
    val scaleFactorsFull = ScalingFactorUtils.getScalingFactors()

    val deviceInfo = buildString {
        appendLine("=== 屏幕适配信息 ===")
        appendLine("屏幕尺寸: ${screenMetricsFull.widthDp.toInt()} × ${screenMetricsFull.heightDp.toInt()} dp")
        appendLine("物理尺寸: ${screenMetricsFull.widthPx} × ${screenMetricsFull.heightPx} px")
        // String.format uses the default locale, so the decimal separator in these values can
        // differ between devices.
        appendLine("屏幕密度: ${String.format("%.2f", screenMetricsFull.density)}")
        appendLine("对角线长度: ${String.format("%.1f", screenMetricsFull.diagonal)} dp")
        appendLine("宽高比: ${String.format("%.2f", screenMetricsFull.aspectRatio)}")
        appendLine()

        appendLine("=== 缩放因子 ===")
        appendLine("全局缩放: ${String.format("%.3f", scaleFactorsFull.global)}")
        appendLine("字体缩放: ${String.format("%.3f", scaleFactorsFull.font)}")
        appendLine("间距缩放: ${String.format("%.3f", scaleFactorsFull.spacing)}")
        appendLine("图标缩放: ${String.format("%.3f", scaleFactorsFull.icon)}")
        appendLine("图表缩放: ${String.format("%.3f", scaleFactorsFull.chart)}")
        appendLine("密度调整: ${String.format("%.3f", scaleFactorsFull.densityAdjust)}")
        appendLine()

        appendLine("=== 基准对比 ===")
        // The report labels this 935 dp diagonal as 6.2 inches; the ratio below is current
        // diagonal divided by it, so an 850 dp diagonal prints 0.909.
        val baseline = 935.0f
        appendLine("基准对角线: ${baseline} dp (6.2寸)")
        appendLine("当前对角线: ${String.format("%.1f", screenMetricsFull.diagonal)} dp")
        appendLine("尺寸比例: ${String.format("%.3f", screenMetricsFull.diagonal / baseline)}")
    }

    // The back arrow calls screenContent, which defaults to a no-op, so without an argument the
    // button does nothing.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = screenContent) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // Receives the one-line summary, the full report, and the metrics, factors and
            // adaptive sizes computed above.
            ScalingContentLambda(deviceInfoSummary, deviceInfo, screenMetrics, scaleFactors, adaptiveSpacing, adaptiveFontSizes, adaptiveChartSizes)
        }
    }
}

/**
 * Shows a label over its value in a full-width card, with the label in a medium-weight small style
 * and the value in the larger body style.
 */
@Composable
fun InfoCard(label: String, value: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.r
        )
    ) {
        Column(
            modifier = Modifier.padding(8.dp)
        ) {
            Text(
                text = label,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.o,
                fontWeight = FontWeight.Medium
            )
            // Adds a 2 dp gap between the label and the value inside the card's 8 dp padding.
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = value,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.q
            )
        }
    }
}
