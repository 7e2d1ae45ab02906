package collectors

import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import kotlinx.coroutines.flow.FlowCollector

// 线下计时页 (kind 2): stores the categories and each one's seconds of the day, running timers included, and ends loading.
class FlowDataHandler(private val viewModel: OfflineTimerViewModel, private val kind: Int) :
    FlowCollector<Pair<List<AppCategoryEntity>, Map<Int, Int>>> {
    override suspend fun emit(value: Pair<List<AppCategoryEntity>, Map<Int, Int>>) {
        val (categories, totals) = value
        viewModel.categories.value = categories
        viewModel.dailyTotals.value = totals
        viewModel.timerStates.value = viewModel.timerStates.value.mapValues { (id, state) ->
            state.copy(dailyTotalSeconds = totals[id] ?: 0)
        }
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false)
    }
}
