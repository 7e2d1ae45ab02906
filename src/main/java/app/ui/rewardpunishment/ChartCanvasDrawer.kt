package app.ui.rewardpunishment

import android.graphics.DashPathEffect

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect as asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import app.ui.theme.ResponsiveDimensions

/**
 * Draws a line chart into a DrawScope; dataPoints are scaled so that maxValue reaches the top
 * edge.
 */
class ChartCanvasDrawer(
    private val dimens: ResponsiveDimensions,
    private val dataPoints: List<Number>,
    private val labels: List<*>,
    private val maxValue: Float,
    private val pointColors: List<Boolean>,
    private val lineColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val width = size.width
            val height = size.height
            
            // Draw axes
            drawLine(
                color = Color.Black,
                start = Offset(0f, 0f),
                end = Offset(0f, height),
                strokeWidth = dimens.axisLineWidth.toPx()
            )
            // Y grows downward, so the x-axis lies along the bottom edge at y = height.
            drawLine(
                color = Color.Black,
                start = Offset(0f, height),
                end = Offset(width, height),
                strokeWidth = dimens.axisLineWidth.toPx()
            )
            
            // Draw grid lines
            val gridColor = Color.c
            val gridWidth = dimens.gridLineWidth.toPx()
            
            // Horizontal grid lines at each quarter of the height
            for (i in 1..4) {
                // i = 1..4 gives y = 0.75, 0.5, 0.25 and 0 times height, leaving the bottom edge
                // to the axis.
                val y = (1 - i / 4f) * height
                drawLine(
                    color = gridColor,
                    start = Offset(0f, y),
                    end = Offset(width, y),
                    strokeWidth = gridWidth
                )
            }
            
            // Vertical grid lines (one for each data point)
            if (dataPoints.size > 1) {
                for (i in 1 until dataPoints.size) {
                    // Starts at 1 because x = 0 is the y-axis. With 5 points and width 400, lines
                    // fall at 100, 200, 300 and 400.
                    val x = i * width / (dataPoints.size - 1)
                    drawLine(
                        color = gridColor,
                        start = Offset(x, 0f),
                        end = Offset(x, height),
                        strokeWidth = gridWidth
                    )
                }
            }
            
            // Draw X-axis indicators at regular intervals
            val indicatorIndices = if (labels.size <= 4) {
                // For fewer labels, show all
                (0 until labels.size).toList()
            } else {
                // Otherwise, show a subset (first, one third, two thirds and last points)
                listOf(0, labels.size / 3, labels.size * 2 / 3, labels.size - 1)
            }
            
            // With more than four labels only indices 0, n/3, 2n/3 and n-1 get marks, so n = 10
            // gives 0, 3, 6 and 9.
            for (labelIdx in indicatorIndices) {
                // Label index i is placed where data point i sits, or at the centre for a single
                // point. The mark extends 6 dp below the bottom edge.
                val x = if (dataPoints.size == 1) width / 2 else (labelIdx * width / (dataPoints.size - 1))
                
                // Add small indicator mark for each label
                drawLine(
                    color = Color.Black,
                    start = Offset(x, height),
                    end = Offset(x, 6.dp.toPx() + height),
                    strokeWidth = 4f
                )
            }
            
            // Plot lines
            if (dataPoints.size > 1) {
                for (i in 0 until dataPoints.size - 1) {
                    val startX = i * width / (dataPoints.size - 1)
                    // Values are clamped to the plot area. With height 200 and maxValue 100, a
                    // value of 50 gives y = 100 and a value of 150 gives y = 0.
                    val startY = height - ((dataPoints[i].toFloat() * height / maxValue).coerceIn(0f, height))
                    val endX = (i + 1) * width / (dataPoints.size - 1)
                    val endY = height - ((dataPoints[i + 1].toFloat() * height / maxValue).coerceIn(0f, height))
                    
                    // Use actual vs estimated point status
                    val isCurrentActual = pointColors.getOrElse(i) { true }
                    // Missing flags default to actual, so a short pointColors list draws the
                    // remaining segments solid.
                    val isNextActual = pointColors.getOrElse(i + 1) { true }
                    
                    // Line color based on adjacent points
                    val segmentColor = when {
                        // Both points actual - solid line
                        isCurrentActual && isNextActual -> lineColor
                        // Both points estimated - dashed line
                        !isCurrentActual && !isNextActual -> Color.c
                        // Mix of actual and estimated - short dashes in the color of the start point
                        else -> if (isCurrentActual) lineColor else Color.c
                    }
                    
                    // Draw the line segment
                    drawLine(
                        color = segmentColor,
                        start = Offset(startX, startY),
                        end = Offset(endX, endY),
                        strokeWidth = 2.dp.toPx(),
                        pathEffect = when {
                            isCurrentActual && isNextActual -> null
                            // When both points are estimated the line uses 5 dp dashes and gaps,
                            // and a mixed pair uses shorter 3 dp dashes.
                            !isCurrentActual && !isNextActual -> DashPathEffect(
                                floatArrayOf(5.dp.toPx(), 5.dp.toPx()), 0f
                            ).asComposePathEffect()
                            else -> DashPathEffect(
                                floatArrayOf(3.dp.toPx(), 3.dp.toPx()), 0f
                            ).asComposePathEffect()
                        }
                    )
                }
                
                // Plot points
                for (i in dataPoints.indices) {
                    // This uses the same x formula as the grid, so each point sits on its vertical
                    // grid line.
                    val x = i * width / (dataPoints.size - 1)
                    val y = height - ((dataPoints[i].toFloat() * height / maxValue).coerceIn(0f, height))
                    val isActual = pointColors.getOrElse(i) { true }
                    
                    // Point color based on actual vs estimated
                    val pointColor = when {
                        // Actual points use the line color
                        isActual -> lineColor
                        // Estimated points use the grid color
                        else -> Color.c
                    }
                    
                    // Draw the point
                    drawCircle(
                        color = pointColor,
                        radius = 3.dp.toPx(),
                        center = Offset(x, y)
                    )
                }
            }
        }
    }
}
