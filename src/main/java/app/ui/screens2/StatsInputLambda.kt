package app.ui.screens2

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.StatsViewModel
import kotlinx.coroutines.launch
import viewmodels.FirstSelectionChangeTask

/**
 * Lambda `(String) -> Unit` per campi testo in StatsViewModel.
 * index 0 → firstSelection + FirstSelectionChangeTask
 * index 1 → secondSelection + onSecondSelectionChanged()
 * index 2 → thirdSelection + onThirdSelectionChanged()
 * index 3 → fourthSelection + onFourthSelectionChanged()
 * index 4 → fifthSelection + onFifthSelectionChanged()
 * index else → sixthSelection + onSixthSelectionChanged()
 */
public class StatsInputLambda(
    private val statsVm: StatsViewModel,
    private val index: Int
) : Function1<String, Unit> {
    override fun invoke(p1: String) { onTextChanged(p1) }

    public fun onTextChanged(text: String) {
        // The text is stored before its handler runs, so the handler reads the new value. Any
        // index above 4, or a negative one, writes the sixth selection.
        when (index) {
            // Index 0 runs its handler as a coroutine in viewModelScope, after this call returns.
            // The other indexes call theirs directly.
            0 -> { statsVm.firstSelection.value = text; statsVm.viewModelScope.launch(block = FirstSelectionChangeTask(statsVm)) }
            1 -> { statsVm.secondSelection.value = text; statsVm.onSecondSelectionChanged() }
            2 -> { statsVm.thirdSelection.value = text; statsVm.onThirdSelectionChanged() }
            3 -> { statsVm.fourthSelection.value = text; statsVm.onFourthSelectionChanged() }
            4 -> { statsVm.fifthSelection.value = text; statsVm.onFifthSelectionChanged() }
            else -> { statsVm.sixthSelection.value = text; statsVm.onSixthSelectionChanged() }
        }
    }
}
