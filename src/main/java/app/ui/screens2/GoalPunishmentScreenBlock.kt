/*
 * Replays a goalRewardPunishmentContent call with the arguments captured at construction, so the
 * same content can be composed again in a later recomposition.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import app.stats.GoalCategoryItem
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel

class GoalPunishmentScreenBlock(items: List<GoalCategoryItem>, viewModel: GoalRewardPunishmentViewModel, onFirstAction: (Any?) -> Unit, onSecondAction: (Any?) -> Unit, onThirdAction: (Any?) -> Unit, flags: Int) : (Composer, Int) -> Unit {
    private val items: List<GoalCategoryItem> = items
    private val viewModel: GoalRewardPunishmentViewModel = viewModel
    private val onFirstAction: (Any?) -> Unit = onFirstAction
    private val onSecondAction: (Any?) -> Unit = onSecondAction
    private val onThirdAction: (Any?) -> Unit = onThirdAction
    private val flags: Int = flags

    /**
     * The incoming changed value is ignored. Instead, the stored flags with bit 1 set are passed
     * through updateChangedFlags, so every replay uses the flags captured when the block was
     * built.
     */
    override fun invoke(composer: Composer, changed: Int) {
        goalRewardPunishmentContent(this.items, this.viewModel, this.onFirstAction, this.onSecondAction, this.onThirdAction, composer, updateChangedFlags(this.flags or 1))
    }
}
