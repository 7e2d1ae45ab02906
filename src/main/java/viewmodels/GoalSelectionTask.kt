/*
 * A suspend block that runs DefaultCategorySetter with the view model and category id each time a
 * coroutine invokes it.
 */
package viewmodels

import app.stats.DefaultCategorySetter
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import kotlinx.coroutines.CoroutineScope

/** 选中分类（设为默认分类）。 */
class GoalSelectionTask(
    private val viewModel: GoalRewardPunishmentViewModel,
    private val categoryId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DefaultCategorySetter(viewModel, categoryId).run()
    }
}
