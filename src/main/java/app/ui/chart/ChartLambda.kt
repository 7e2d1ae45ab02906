/*
 * Turns a list of items into one of several Compose callbacks, chosen by kind when invoked. Kinds
 * 0 to 4 place every item, which must be a Placeable, at offset 0,0 in a PlacementScope. Kind 5
 * registers the list as lazy-list rows, and kind 6 draws a 24-hour stacked bar chart of
 * CategoryHourlyItem usage into a DrawScope. Any other kind treats the target as a Number index
 * into items. A call reads only items and kind, so one instance can be invoked many times.
 */
package app.ui.chart

import android.graphics.Paint
import androidx.compose.runtime.internal.composableLambdaInstance
import app.stats.CategoryHourlyItem
import androidx.compose.ui.layout.Placeable
import app.ui.compose.PlacementScope
import app.ui.geometry.SizeHelper
import app.ui.graphics.CanvasBridge
import app.ui.graphics.ChartColors
import app.ui.rewardpunishment.ListItemLambda as ChartHourItem
import app.ui.rewardpunishment.itemContentType
import app.ui.items.ChartItem
import app.ui.navigation.NavLambda
import kotlinx.coroutines.scope.SpacerComposables
import com.google.android.gms.internal.ads.p01

class ChartLambda(
    val items: List<*>,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Indexing items throws for any index outside 0 until items.size; otherwise the item is read
     * and the method always returns null.
     */
    fun itemAt(index: Int): Any? {
        items[index]
        return null
    }

    /**
     * Kinds 0 and 1 use place, kind 2 uses placeWithLayer, and kind 3 and every other kind use
     * placeRelative. Each element is cast to Placeable, so any other element type throws
     * ClassCastException, and an empty list places nothing in every branch.
     */
    fun drawItems(scope: PlacementScope) {
        when (this.kind) {
            0, 1 -> {
                val size = items.size
                for (index in 0 until size) {
                    PlacementScope.place(scope, items[index] as Placeable, 0, 0)
                }
            }

            2 -> {
                val size = items.size
                for (index in 0 until size) {
                    PlacementScope.placeWithLayer(scope, items[index] as Placeable, 0, 0)
                }
            }

            3 -> {
                val size = items.size
                for (index in 0 until size) {
                    PlacementScope.placeRelative(scope, items[index] as Placeable, 0, 0)
                }
            }

            else -> {
                // Walks from 0 to lastIndex inclusive; the lastIndex >= 0 guard skips the loop for
                // an empty list, where lastIndex is -1.
                val lastIndex = items.lastIndex
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        PlacementScope.placeRelative(scope, items[index] as Placeable, 0, 0)
                        if (index == lastIndex) break
                        index++
                    }
                }
            }
        }
    }

    /**
     * The type the target must have depends on kind, and a target of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun invoke(target: Any?): Any? {
        when (this.kind) {
            0, 1, 2, 3, 4 -> {
                drawItems(target as PlacementScope)
                return Unit
            }

            5 -> {
                val lazyListScope = target as androidx.compose.foundation.lazy.LazyListScope
                val itemCount = this.items.size
                // itemCount rows are registered, and both lambdas get the same items list to build
                // each row from.
                val itemRenderer = ChartHourItem(NavLambda.itemContentType, this.items, 0)
                val keyContent = composableLambdaInstance(-632812321, true, ChartItem(this.items, 0))
                (lazyListScope as androidx.compose.foundation.lazy.LazyListScope).items(
                    itemCount,
                    itemRenderer,
                    keyContent
                )
                return Unit
            }

            6 -> {
                val drawScope = target as androidx.compose.ui.graphics.drawscope.DrawScope
                // The plot area leaves toPx(50f) on the left for y labels and toPx(10f) on the
                // right (60 minus 50). It leaves toPx(5f) at the top and toPx(30f) below (35 minus
                // 5) for hour ticks and labels.
                val width = SizeHelper.width(drawScope.size())
                val chartWidth = width - drawScope.toPx(60f)
                val chartHeight = SizeHelper.height(drawScope.size()) - drawScope.toPx(35f)
                val chartLeft = drawScope.toPx(50f)
                val chartTop = drawScope.toPx(5f)
                val chartBottom = chartTop + chartHeight
                val chartRight = chartLeft + chartWidth

                // Highest stacked total over all items for each hour of the day
                val hourTotals = Array(24) { hour ->
                    items.sumOf { entry ->
                        val item = entry as CategoryHourlyItem
                        (item.hourlyRealUsage.getOrNull(hour)
                            ?: 0) + (item.hourlyVirtualUsage.getOrNull(hour) ?: 0)
                    }
                }
                // hourTotals always holds 24 entries, so maxTotal is the largest hourly stack, and
                // 0 when every hour is empty.
                val maxTotal = hourTotals.maxOrNull() ?: 0

                // The axis top is the first table step at least 20% above the peak: maxTotal 50
                // gives 60 and 100 gives 120. Past the table, 1300 needs 1560, so it rounds up to
                // a whole multiple of 60 instead: 60 * (1359 / 60) = 1320. An empty chart still
                // gets 60. In every case maxYAxis is at least maxTotal, so stacks stay inside
                // chartHeight.
                val maxYAxis =
                    if (maxTotal == 0) 60 else listOf(15, 30, 45, 60, 90, 120, 150, 180, 240, 300, 360, 480, 600, 720, 900, 1200, 1440)
                        .firstOrNull { it >= (maxTotal * 1.2f).toInt() } ?: (60 * ((maxTotal + 59) / 60))

                // Opaque black, packed as a color value
                val axisColor = -72057594037927936L
                androidx.compose.ui.graphics.drawscope.DrawScope.drawLine(drawScope, axisColor, SpacerComposables.offset(chartLeft, chartTop), SpacerComposables.offset(chartLeft, chartBottom), drawScope.toPx(2f), 0, null, 496)
                androidx.compose.ui.graphics.drawscope.DrawScope.drawLine(drawScope, axisColor, SpacerComposables.offset(chartLeft, chartBottom), SpacerComposables.offset(chartRight, chartBottom), drawScope.toPx(2f), 0, null, 496)

                // Draws six y ticks, index 0 to 5 inclusive, which split the axis into five equal
                // bands. Labels use integer division, so maxYAxis 90 gives 0, 18, 36, 54, 72 and
                // 90.
                var index = 0
                while (true) {
                    val minutes = maxYAxis * index / 5
                    val y = chartBottom - index * chartHeight / 5f
                    androidx.compose.ui.graphics.drawscope.DrawScope.drawLine(drawScope, axisColor, SpacerComposables.offset(chartLeft - drawScope.toPx(5f), y), SpacerComposables.offset(chartLeft, y), drawScope.toPx(1f), 0, null, 496)
                    // The index 0 line would lie on the x axis, so only the upper five ticks get a
                    // grid line.
                    if (index > 0) {
                        androidx.compose.ui.graphics.drawscope.DrawScope.drawLine(drawScope, ChartColors.gridColor, SpacerComposables.offset(chartLeft, y), SpacerComposables.offset(chartRight, y), drawScope.toPx(0.5f), 0, null, 496)
                    }
                    val canvas = CanvasBridge.nativeCanvas(drawScope.drawContext().canvas())
                    val yAxisLabel = minutes.toString()
                    // Labels are right-aligned toPx(10f) left of the axis, with the baseline
                    // toPx(4f) below the tick; a new Paint is built on each pass.
                    val labelX = chartLeft - drawScope.toPx(10f)
                    val labelY = drawScope.toPx(4f) + y
                    val yAxisPaint = Paint().apply {
                        color = -7829368
                        textSize = drawScope.spToPx(p01.i0(16))
                        textAlign = Paint.Align.RIGHT
                    }
                    canvas.drawText(yAxisLabel, labelX, labelY, yAxisPaint)
                    if (index == 5) break
                    index++
                }

                // Each hour gets an equal slot; the bar fills 60% of it, leaving a 20% gap on each
                // side. For chartWidth 480, slots are 20, bars 12 and gaps 4, so hour 3 starts at
                // chartLeft + 64.
                val barSpacing = chartWidth / 24.0f
                val barWidth = barSpacing * 0.6f
                val barGap = (barSpacing - barWidth) / 2.0f
                for (hour in 0 until 24) {
                    val barLeft = barGap + (hour * barSpacing + chartLeft)
                    // Only every second hour gets a tick, a label and a grid line
                    if (hour % 2 == 0) {
                        // Tick and label sit at the bar centre, half a bar width from barLeft.
                        // Labels read 0, 2, ..., 22 and are centred, with the baseline toPx(20f)
                        // below chartBottom; hour 0 gets no grid line.
                        val barX = barWidth / 2 + barLeft
                        androidx.compose.ui.graphics.drawscope.DrawScope.drawLine(drawScope, axisColor, SpacerComposables.offset(barX, chartBottom), SpacerComposables.offset(barX, drawScope.toPx(5f) + chartBottom), drawScope.toPx(1f), 0, null, 496)
                        val canvas = CanvasBridge.nativeCanvas(drawScope.drawContext().canvas())
                        val hourLabel = hour.toString()
                        val hourLabelX = drawScope.toPx(20f) + chartBottom
                        val hourLabelPaint = Paint().apply {
                            color = -7829368
                            textSize = drawScope.spToPx(p01.i0(16))
                            textAlign = Paint.Align.CENTER
                        }
                        canvas.drawText(hourLabel, barX, hourLabelX, hourLabelPaint)
                        if (hour > 0) {
                            androidx.compose.ui.graphics.drawscope.DrawScope.drawLine(drawScope, ChartColors.gridColor, SpacerComposables.offset(barX, chartTop), SpacerComposables.offset(barX, chartBottom), drawScope.toPx(0.5f), 0, null, 496)
                        }
                    }
                    // Segments stack upward from chartBottom. Each item, in list order, adds its
                    // real segment and then its virtual one, and each segment lowers currentY by
                    // its height so the next one starts on top. Zero or negative values draw
                    // nothing and add no height.
                    var currentY = chartBottom
                    for (entry in items) {
                        val item = entry as CategoryHourlyItem
                        val realUsage = item.hourlyRealUsage.getOrNull(hour) ?: 0
                        val virtualUsage = item.hourlyVirtualUsage.getOrNull(hour) ?: 0
                        if (realUsage > 0) {
                            // Height scales linearly: with maxYAxis 60 and chartHeight 300, 20
                            // minutes of real use gives a segment 100 tall.
                            val barHeight = realUsage.toFloat() / maxYAxis * chartHeight
                            val itemColor = item.color
                            currentY -= barHeight
                            androidx.compose.ui.graphics.drawscope.DrawScope.drawRect(drawScope, itemColor, SpacerComposables.offset(barLeft, currentY), composeadapters.k_2.j(barWidth, barHeight), 120)
                        }
                        if (virtualUsage > 0) {
                            val barHeight = virtualUsage.toFloat() / maxYAxis * chartHeight
                            // Virtual usage is drawn in the item colour at half alpha, directly
                            // above that item's real segment.
                            val blendColor = ChartColors.withAlpha(item.color, 0.5f)
                            currentY -= barHeight
                            androidx.compose.ui.graphics.drawscope.DrawScope.drawRect(drawScope, blendColor, SpacerComposables.offset(barLeft, currentY), composeadapters.k_2.j(barWidth, barHeight), 120)
                        }
                    }
                }
                return Unit
            }

            else -> {
                // Any other kind expects a Number, passes its Int value to itemAt and returns
                // null.
                itemAt((target as Number).toInt())
                return null
            }
        }
    }
}
