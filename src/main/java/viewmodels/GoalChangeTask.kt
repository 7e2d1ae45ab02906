/*
 * A suspend block over a CoroutineScope that runs GoalCreator with the view model and category id
 * given at construction.
 */
package viewmodels

import app.stats.GoalCreator
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import kotlinx.coroutines.CoroutineScope

/** 为分类新建目标。 */
class GoalChangeTask(
    private val viewModel: GoalRewardPunishmentViewModel,
    private val categoryId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GoalCreator(viewModel, categoryId).run()
    }
}
