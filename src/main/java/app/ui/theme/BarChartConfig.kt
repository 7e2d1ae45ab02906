package app.ui.theme

/**
 * Bar chart settings derived from the axis stroke width of the responsive dimensions.
 */
data class BarChartConfig(val axisStrokeWidth: Float)
