/*
 * Turns one element of a list of reward, punishment or usage-summary records into a card. invoke
 * takes the index the lazy list hands it and fetches that record. Record then picks the category
 * id and a line of values by the record's runtime type. The category name is looked up in the
 * State's current list on each composition, so if that list changes later, the cards show the new
 * names.
 */
package app.ui.usage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity
import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity
import composeadapters.callComposable
import kotlin.jvm.internal.Lambda

/**
 * The row content of UsageLazyListLambda's grouped lists: the record at the index in a card, its category's name
 * (from [categories], the id when unknown) over the record's values. Kind 0 to 5 = monthly, daily, weekly reward and
 * punishment, monthly, daily, weekly usage summaries, as UsageLazyListLambda's cases 1 to 6.
 */
class UsageLazyListAnon1(
    private val items: List<*>,
    private val categories: State<Any?>,
    private val kind: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    /** (LazyItemScope, index, Composer, changed), as a lazy list's item content. */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        callComposable(composer as Composer) { Record(items[index as Int]) }

    /**
     * The when tests the types in order. Anything that is none of the first five is cast to
     * SummaryUsageWeekUserEntity, so an unexpected record fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Record(item: Any?) {
        // Minute figures use integer division, so 150 seconds shows as 2 minutes and 59 seconds
        // shows as 0.
        val (catId, values) = when (item) {
            is RewardPunishmentMonthUserEntity -> item.catId to
                "奖励 ${item.doneRewardCount}/${item.totalRewardCount}  惩罚 ${item.donePunishCount}/${item.totalPunishCount}"
            is RewardPunishmentUserEntity -> item.catId to
                "达标 ${item.isGoalMet}  奖励 ${item.rewardCompletionPercent}%  惩罚 ${item.punishCompletionPercent}%"
            is RewardPunishmentWeekUserEntity -> item.catId to
                "奖励 ${item.doneRewardCount}/${item.totalRewardCount}  惩罚 ${item.donePunishCount}/${item.totalPunishCount}"
            is SummaryUsageMonthUserEntity -> item.catId to "日均 ${item.avgDailySec / 60} 分钟"
            is SummaryUsageUserEntity -> item.catId to "${item.totalSec / 60} 分钟"
            else -> (item as SummaryUsageWeekUserEntity).catId to "日均 ${item.avgDailySec / 60} 分钟"
        }
        // Reading categories.value ties this card to the State, so it recomposes when the State
        // changes. The value must be a List of AppCategoryEntity. With no match, for example catId
        // 12 missing from the list, the card's title is "12".
        val name = (categories.value as List<AppCategoryEntity>).firstOrNull { it.id == catId }?.name ?: catId.toString()
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(12.dp)) {
                // The category name is drawn in bold above the smaller line of values.
                Text(name, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                Text(values, fontSize = 12.sp)
            }
        }
    }
}
