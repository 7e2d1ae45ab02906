/*
 * Shows the goals table for debugging. The view model's goals flow is collected as state and feeds
 * two DebugScreenContent cards: a summary card (variant 7) and a detail card (variant 8) that
 * takes the remaining height. One refresh closure runs once on entry and again on each press of
 * the button.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.DebugGoalsLaunchLambda
import app.ui.debug.DebugScreenContent
import app.ui.debug.DebugScreenLambda2
import app.ui.debug.DebugScreenLambdas
import com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel

/** 目标奖罚配置调试页：刷新按钮、统计卡片和目标详情。 */
@Composable
fun DebugGoalsScreen(onBack: () -> Unit, viewModel: DebugGoalsViewModel = viewModel()) {
    val goals = viewModel.goals.collectAsState()
    val scope = rememberCoroutineScope()
    // Built once per composition, so the entry effect and the button pass the same remembered
    // scope and the same kind of DebugGoalsLaunchLambda for this view model to a single call.
    val refresh = { u7.r2_2.A0(scope, null, 0, DebugGoalsLaunchLambda(viewModel, null), 3) }
    // Keyed on the view model, so it fires on the first composition and again only if a different
    // view model is supplied, not on every recomposition.
    LaunchedEffect(viewModel) { refresh() }
    DebugScaffold(DebugScreenLambda2.lambda6, DebugScreenLambda2.lambda7, onBack) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp).fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Button(onClick = { refresh() }, modifier = Modifier.fillMaxWidth(), content = DebugScreenLambdas.GOALS_REFRESH_BUTTON)
            Card(modifier = Modifier.fillMaxWidth()) { DebugScreenContent(goals, 7)(this) }
            // weight(1f) gives this card the height left after the button and the summary card. It
            // works only because the card sits directly in a Column.
            Card(modifier = Modifier.fillMaxWidth().weight(1f)) { DebugScreenContent(goals, 8)(this) }
        }
    }
}
