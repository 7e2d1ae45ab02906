package com.oblatia.app.ui.offlinetimer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.screens.StartTimerLambda
import app.ui.screens.StopTimerCoroutine
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.gplay.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * 线下计时页：各分类的开始/停止计时，以及返回按钮。
 */
@Composable
fun OfflineTimerScreen(onBack: () -> Unit, viewModel: OfflineTimerViewModel = viewModel()) {
    val categories = produceState(emptyList<AppCategoryEntity>()) {
        value = viewModel.repository.categoryDao.getAllCategories()
    }.value
    val running = viewModel.runningTimers.collectAsState().value
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
        for (category in categories) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(category.name, Modifier.weight(1f))
                if (running.containsKey(category.id)) {
                    Button(onClick = {
                        viewModel.viewModelScope.launch {
                            suspendCoroutineUninterceptedOrReturn<Unit> {
                                StopTimerCoroutine(viewModel, category.id, null).invoke(this, it)
                            }
                        }
                    }) { Text(stringResource(R.string.offline_timer_stop)) }
                } else {
                    Button(onClick = { viewModel.viewModelScope.launch { StartTimerLambda(viewModel, category)(this) } }) {
                        Text(stringResource(R.string.offline_timer_start))
                    }
                }
            }
        }
    }
}
