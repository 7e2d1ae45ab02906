/*
 * Serves as a () -> Unit for a StatsViewModel: invoke forwards to perform, and the branch taken
 * depends only on the index fixed at construction, with no state kept between calls.
 */
package app.ui.screens2

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.StatsViewModel
import kotlinx.coroutines.launch
import viewmodels.StatsActionTask

/**
 * Lambda `() -> Unit`.
 * index 0 → viewModelScope.launch(StatsActionTask(statsVm))
 * index 1 → statsVm.firstToggleState.value = !statsVm.firstToggleState.value
 * index else → statsVm.secondToggleState.value = !statsVm.secondToggleState.value
 */
public class StatsActionLambda(
    private val statsVm: StatsViewModel,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() { perform() }

    public fun perform() {
        when (index) {
            0 -> statsVm.viewModelScope.launch(block = StatsActionTask(statsVm))
            // Each toggle negates the value it reads, so two calls restore the original.
            1 -> statsVm.firstToggleState.value = !statsVm.firstToggleState.value
            else -> statsVm.secondToggleState.value = !statsVm.secondToggleState.value
        }
    }
}
