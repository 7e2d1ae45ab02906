/*
 * Starts loading goal data for the view model when it is run as a suspend effect.
 */
package app.ui.screens2

import androidx.lifecycle.viewModelScope
import app.stats.loadGoalData
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoalRewardPunishmentLoadEffect(viewModel: GoalRewardPunishmentViewModel) : suspend (CoroutineScope) -> Unit {
    private val viewModel: GoalRewardPunishmentViewModel = viewModel

    /**
     * The load runs in viewModelScope rather than in the given scope, so cancelling the caller's
     * scope does not stop it; invoke returns as soon as the job is launched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.viewModelScope.launch { loadGoalData(this@GoalRewardPunishmentLoadEffect.viewModel) }
    }
}
