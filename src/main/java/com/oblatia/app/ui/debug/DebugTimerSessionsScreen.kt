/*
 * Draws the timer-session debug screen from DebugTimerSessionsViewModel. On every recomposition,
 * sessions are grouped by their date string and category ids are mapped to names.
 * TimerSessionsLoadAction runs once when the view model is first seen, and again from the refresh
 * button. The list shows that button, a statistics card, an empty card when there are no sessions,
 * and for each date a header card with the count, a spacer and one card per session.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.ComposableLambdaHolder
import app.ui.debug.ComposableSingletons
import app.ui.debug.DebugMainCardContent
import app.ui.debug.DebugScreenContent
import app.ui.debug.TimerSessionsLoadAction
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.TimerSessionUserEntity
import com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel

/** 线下活动表调试页：统计卡片，再按日期分组列出每个活动。 */
@Composable
fun DebugTimerSessionsScreen(onBack: () -> Unit, viewModel: DebugTimerSessionsViewModel = viewModel()) {
    val sessions = viewModel.sessions.collectAsState()
    val categories = viewModel.categories.collectAsState()
    // Keyed on the view model, so the load runs once per instance, not on every recomposition.
    LaunchedEffect(viewModel) { TimerSessionsLoadAction(viewModel)() }
    @Suppress("UNCHECKED_CAST")
    val byDate = (sessions.value as List<TimerSessionUserEntity>).groupBy { it.date }
    @Suppress("UNCHECKED_CAST")
    val names = (categories.value as List<AppCategoryEntity>).associate { it.id to it.name }
    DebugScaffold(ComposableSingletons.lambda7, ComposableSingletons.lambda8, onBack) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                // The click runs the same load action as the effect above, directly from the click
                // handler.
                Button(onClick = { TimerSessionsLoadAction(viewModel)() }, modifier = Modifier.fillMaxWidth()) {
                    ComposableLambdaHolder.TimerSessionsRefreshButton.invoke(this, currentComposer, 0)
                }
            }
            item { Card(modifier = Modifier.fillMaxWidth()) { DebugScreenContent(sessions, 18)(this) } }
            // With no sessions, byDate is empty, so only this card is added and the loop below
            // adds nothing.
            if (byDate.isEmpty()) {
                item { Card(modifier = Modifier.fillMaxWidth()) { ComposableLambdaHolder.TimerSessionsEmptyCard.invoke(this, currentComposer, 0) } }
            }
            // No item keys are given, so items are tracked by position.
            byDate.forEach { (date, list) ->
                item { Card(modifier = Modifier.fillMaxWidth()) { DebugMainCardContent(date, list.size).invoke(this, currentComposer, 0) } }
                item { ComposableLambdaHolder.TimerSessionsSpacerItem.invoke(this, currentComposer, 0) }
                items(list) { session ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.padding(12.dp)) {
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                Text(session.programName, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                                // Only an isOffline value of exactly 1 shows the green badge.
                                if (session.isOffline == 1) {
                                    Surface(color = Color(0xFF4CAF50), shape = RoundedCornerShape(4.dp)) {
                                        Box(modifier = Modifier.padding(horizontal = 4.dp)) { ComposableSingletons.lambda9.invoke(currentComposer, 0) }
                                    }
                                }
                            }
                            // A category id missing from names is printed as the id itself; for
                            // example, catId 4 with no matching category prints 4.
                            Text("${names[session.catId] ?: session.catId}  ${session.durationSec / 60} 分钟", fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }
}
