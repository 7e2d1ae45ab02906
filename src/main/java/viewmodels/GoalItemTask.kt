/*
 * A suspend block that passes the goal fixed at construction to the updateGoal extension on the
 * view model, inside whichever coroutine invokes it.
 */
package viewmodels

import app.stats.updateGoal
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import kotlinx.coroutines.CoroutineScope

/** 保存编辑后的目标。 */
class GoalItemTask(
    private val viewModel: GoalRewardPunishmentViewModel,
    private val goal: GoalRewardPunishmentUserEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateGoal(goal)
    }
}
