/*
 * Renders the offline timer page from three flows on the view model: categories, each category's
 * daily total and the running-timer map, all collected as Compose state. It draws a back button,
 * then one timer item and one minutes line per category. Each row's start and stop actions are
 * built from the same view model and context, so row state and actions both go through that one
 * view model.
 */
package com.oblatia.app.ui.offlinetimer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.session.CategorizedApp
import app.ui.screens.OfflineTimerItem
import app.ui.screens.StartTimerAction
import app.ui.screens.StopTimerAction
import com.oblatia.app.gplay.R

/**
 * 线下计时页：各分类的开始/停止计时（StartTimerAction / StopTimerAction），以及返回按钮。
 */
@Composable
fun OfflineTimerScreen(onBack: () -> Unit, viewModel: OfflineTimerViewModel = viewModel()) {
    val context = LocalContext.current
    val categories = viewModel.categories.collectAsState().value
    val totals = viewModel.dailyTotals.collectAsState().value
    // A category counts as running when its id is a key in this map; the value mapped to that id
    // is passed to the item along with the flag.
    val running = viewModel.runningTimers.collectAsState().value
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
        categories.forEachIndexed { index, category ->
            val row = CategorizedApp(category)
            OfflineTimerItem(category, index, index, running.containsKey(category.id), running[category.id],
                StartTimerAction(viewModel, row, context), StopTimerAction(viewModel, row, context), viewModel)
            // Totals are seconds, shown as whole minutes by integer division: 150 shows 2, 59
            // shows 0, and a category with no entry shows 0.
            Text(stringResource(R.string.main_minutes, (totals[category.id] ?: 0) / 60))
        }
    }
}
