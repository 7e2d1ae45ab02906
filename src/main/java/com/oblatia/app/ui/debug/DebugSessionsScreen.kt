/*
 * Debug view of the session table. DebugSessionsRefreshEffect loads the sessions flow on entry,
 * and a LazyColumn under DebugTableScaffold shows it. Three equal-width buttons dispatch
 * DebugActionHandler actions 0, 1 and 2. Below them come a summary card, then either an
 * empty-state card or one item per date.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.DebugActionHandler
import app.ui.debug.DebugListContent
import app.ui.debug.DebugScreenContent
import app.ui.debug.DebugScreenLambda2
import app.ui.debug.DebugScreenLambdas
import app.ui.debug.DebugSessionsRefreshEffect
import com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel

/** 会话表调试页：刷新、切换数据来源、清理重复记录，统计卡片和按日期分组的会话。 */
@Composable
fun DebugSessionsScreen(onBack: () -> Unit, viewModel: DebugSessionsViewModel = viewModel()) {
    val sessions = viewModel.sessions.collectAsState()
    // Keyed on the view model, so the first load runs once per view model, not on recomposition.
    LaunchedEffect(viewModel) { DebugSessionsRefreshEffect(viewModel)(this) }
    DebugTableScaffold(DebugScreenLambda2.lambda25, DebugScreenLambda2.lambda26, onBack) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(DebugActionHandler(viewModel, 0), Modifier.weight(1f), content = DebugScreenLambdas.SESSIONS_REFRESH_BUTTON)
                    // This button's label is built from filterEnabled (DebugScreenContent variant
                    // 13), so it follows that state rather than being fixed text.
                    Button(DebugActionHandler(viewModel, 1), Modifier.weight(1f)) { DebugScreenContent(viewModel.filterEnabled, 13)(this) }
                    Button(DebugActionHandler(viewModel, 2), Modifier.weight(1f), content = DebugScreenLambdas.SESSIONS_CLEAR_DUPLICATES_BUTTON)
                }
            }
            item { Card(Modifier.fillMaxWidth()) { DebugScreenContent(sessions, 14)(this) } }
            // An empty list gives a single placeholder card instead of date groups.
            if (sessions.value.isEmpty()) {
                item { Card(Modifier.fillMaxWidth(), content = DebugScreenLambdas.SESSIONS_EMPTY_CARD) }
            } else {
                // groupBy keeps the order in which dates first appear and yields each date once.
                // The item key needs this, because LazyColumn rejects duplicate keys. For example,
                // dates A, A, B give two items: A with two sessions, then B with one.
                sessions.value.groupBy { it.date }.forEach { (date, list) ->
                    item(key = date) { DebugListContent(date, list, 7)(this) }
                }
            }
        }
    }
}
