/*
 * Renders the pie chart test page inside DebugTableScaffold. The mode index, remembered from 0,
 * survives recompositions and is shared with SettingsButtonLambda variant 2, which draws the
 * chosen mode.
 */
package com.oblatia.app.ui.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.ui.debug.DebugScreenLambda2
import app.ui.debug.SettingsButtonLambda

/** 饼图组件测试页：选择模式，测试区域画出对应的饼图组件。 */
@Composable
fun DebugPieChartTestScreen(onBack: () -> Unit) {
    val mode = remember { mutableIntStateOf(0) }
    DebugTableScaffold(DebugScreenLambda2.lambda11, DebugScreenLambda2.lambda12, onBack) { padding ->
        SettingsButtonLambda(2, mode)(padding, currentComposer, 0)
    }
}
