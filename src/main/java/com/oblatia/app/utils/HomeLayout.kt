/*
 * Picks home-screen padding and chart height from the screen size in dp, with one fixed set of
 * values on each side of a threshold.
 */
package com.oblatia.app.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** 首页列表的间距（随屏幕宽度变化） */
data class HomeLayoutSpacing(
    val horizontalPadding: Dp,
    val itemSpacing: Dp,
    val sectionSpacing: Dp,
) {
    companion object {
        /**
         * A width of 600 or more gets 32/16/24 dp, while 599 still gets 16/12/16.
         */
        fun forWidth(screenWidthDp: Int): HomeLayoutSpacing =
            if (screenWidthDp >= 600) HomeLayoutSpacing(32.dp, 16.dp, 24.dp) else HomeLayoutSpacing(16.dp, 12.dp, 16.dp)
    }
}

/** 首页图表的尺寸 */
data class OptimizedChartSizes(val chartHeight: Dp) {
    companion object {
        /**
         * Below 640 dp high the chart is 160 dp, and exactly 640 already gives 200.
         */
        fun forHeight(screenHeightDp: Int): OptimizedChartSizes =
            OptimizedChartSizes(if (screenHeightDp < 640) 160.dp else 200.dp)
    }
}
