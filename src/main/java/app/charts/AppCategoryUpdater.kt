package app.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.data.impl.UsageData
import app.ui.rewardpunishment.ChartCanvasDrawer
import app.ui.theme.ResponsiveDimensionsKt
import composeadapters.callComposable

/**
 * 首页所选分类的四个图表: the selected period's usage minutes (WeeklyChart) and goal completion
 * (MonthlyChart) as lines of UsageData, today's 24 hourly seconds as a line (DailyChart) and as a
 * list of the hours with usage (DailyChartDetail; a tap on an hour hands it to onHourClick). Lowered callers
 * pass composer, changed and defaults.
 */
object AppCategoryUpdater {
    @JvmStatic
    fun WeeklyChart(data: List<Any?>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) { UsageLine(data.filterIsInstance<UsageData>().map { it.usageMinutes }, data.filterIsInstance<UsageData>().map { it.period }, modifier) }

    @JvmStatic
    fun MonthlyChart(data: List<Any?>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) { UsageLine(data.filterIsInstance<UsageData>().map { it.completionRate }, data.filterIsInstance<UsageData>().map { it.period }, modifier) }

    @JvmStatic
    fun DailyChart(data: List<Any?>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) { UsageLine(data.map { (it as Number).toInt() / 60 }, data.indices.map { "${it}时" }, modifier) }

    @JvmStatic
    fun DailyChartDetail(data: List<Any?>, onHourClick: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) { HourRows(data.map { (it as Number).toInt() }, onHourClick, modifier) }

    @Composable
    private fun UsageLine(points: List<Number>, labels: List<String>, modifier: Modifier) {
        val dimens = ResponsiveDimensionsKt.getResponsiveDimensions(currentComposer)
        val max = (points.maxOfOrNull { it.toFloat() } ?: 0f).coerceAtLeast(1f)
        Canvas(modifier, ChartCanvasDrawer(dimens, points, labels, max, points.map { true }, MaterialTheme.colorScheme.primary))
    }

    @Composable
    private fun HourRows(seconds: List<Int>, onHourClick: (Any?) -> Any?, modifier: Modifier) {
        Column(modifier) {
            seconds.forEachIndexed { hour, value ->
                if (value > 0) Text("${hour}:00  ${value / 60}分${value % 60}秒", Modifier.clickable { onHourClick(hour) }, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
