package app.ui.screens2

import androidx.lifecycle.viewModelScope
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import kotlinx.coroutines.launch
import viewmodels.GoalChangeTask
import viewmodels.GoalItemTask
import viewmodels.GoalSelectionTask

/**
 * Lambda polimorfica per GoalRewardPunishmentViewModel.
 * mode=0 → `(n: Int) -> Unit`: viewModelScope.launch(GoalSelectionTask(vm, n))
 * mode=1 → `(goal) -> Unit`: viewModelScope.launch(GoalItemTask(vm, goal))
 * mode=2 → `(n: Int) -> Unit`: viewModelScope.launch(GoalChangeTask(vm, n))
 * altrimenti → `(n: Int) -> String`: "≤" se n==0 altrimenti "≥"
 */
public class GoalRewardLambda(
    private val vm: GoalRewardPunishmentViewModel,
    private val mode: Int
) : Function1<Any?, Any> {

    /**
     * The mode fixes both the argument type and the result. Modes 0–2 return Unit, and every other
     * mode returns a String. A mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            // Modes 0 and 2 unbox the number and go through invoke(Int).
            0 -> { invoke((p1 as Number).toInt()); Unit }
            1 -> {
                val entity = p1 as GoalRewardPunishmentUserEntity
                vm.viewModelScope.launch(block = GoalItemTask(vm, entity))
                Unit
            }
            2 -> { invoke((p1 as Number).toInt()); Unit }
            else -> { if ((p1 as Number).toInt() == 0) "≤" else "≥" }
        }
    }

    /**
     * Only mode 0 launches GoalSelectionTask. Any other mode reaching here launches
     * GoalChangeTask.
     */
    public fun invoke(n: Int) {
        when (mode) {
            0 -> vm.viewModelScope.launch(block = GoalSelectionTask(vm, n))
            else -> vm.viewModelScope.launch(block = GoalChangeTask(vm, n))
        }
    }
}
