package app.ui.rewardpunishment

import androidx.compose.ui.unit.Dp
import app.ui.theme.ResponsiveDimensions

// The chart stroke widths of ResponsiveDimensions under the names the chart drawer reads.
val ResponsiveDimensions.axisLineWidth: Dp get() = Dp(chartAxisStrokeWidth)

val ResponsiveDimensions.gridLineWidth: Dp get() = Dp(chartGridStrokeWidth)
