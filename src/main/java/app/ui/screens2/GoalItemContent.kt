/*
 * Renders one goal category card per lazy list index. It looks up items[itemIndex] and passes it
 * to goalCategoryCard, along with the current selected index and map from their State holders. The
 * three action callbacks are forwarded as given, and two view-model callbacks are created anew on
 * each composition of the item.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.chart.ComposeLambdaDispatcher
import app.stats.GoalCategoryItem
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel

class GoalItemContent(items: List<GoalCategoryItem>, onFirstAction: (Any?) -> Unit, onSecondAction: (Any?) -> Unit, onThirdAction: (Any?) -> Unit, selectedIndexState: State<Int>, mapState: State<Map<*, *>>, viewModel: GoalRewardPunishmentViewModel) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val items: List<GoalCategoryItem> = items
    private val onFirstAction: (Any?) -> Unit = onFirstAction
    private val onSecondAction: (Any?) -> Unit = onSecondAction
    private val onThirdAction: (Any?) -> Unit = onThirdAction
    private val selectedIndexState: State<Int> = selectedIndexState
    private val mapState: State<Map<*, *>> = mapState
    private val viewModel: GoalRewardPunishmentViewModel = viewModel

    /**
     * itemIndex must lie within items, because the lookup below throws otherwise.
     */
    override fun invoke(scope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        // Track which parameters changed so the item can be skipped on recomposition
        var flags: Int
        // If the caller leaves the low bits clear, 4 is added when scope changed and 2 when it did
        // not; the block below does the same for itemIndex with 32 and 16. For example, changed =
        // 0 with both inputs unchanged gives flags = 2 or 16 = 18.
        if ((changed and 6) == 0) {
            flags = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            flags = changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or if (composer.changed(itemIndex)) 32 else 16
        }
        // Skips only when the masked bits equal 146 and the composer is skipping; flags 18 masks
        // to 18, so in that case the card is recomposed.
        if ((flags and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // The selected index and map are read here, so a change to either State recomposes the
            // item; GoalRewardLambda gets tag 0 and ComposeLambdaDispatcher gets tag 15.
            goalCategoryCard(this.items[itemIndex], this.selectedIndexState.value, this.mapState.value, this.onFirstAction, this.onSecondAction, this.onThirdAction, GoalRewardLambda(this.viewModel, 0), ComposeLambdaDispatcher(this.viewModel, 15), composer, (((flags and 0xe) shr 3) and 0xe) or 0x200)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
