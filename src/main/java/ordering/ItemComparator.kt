package ordering

import com.oblatia.app.data.entity.DailyUsageUserEntity
import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity
import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity
import com.oblatia.app.data.entity.SummaryUsageUserEntity
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity

/**
 * The usage lists' sorts in one comparator, picked by kind. Even kinds 6 to 18 order (period, rows) groups newest
 * period first; odd kinds 7 to 19 order the rows of one group by category id, as the tables' queries do
 * (ORDER BY date DESC, catId ASC). Kind 20 orders the daily_usage_user rows of one date group by category, then hour.
 */
class ItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        6, 8, 10, 14, 16, 18 -> ((b as Pair<*, *>).first as String).compareTo((a as Pair<*, *>).first as String)
        7 -> compareValues((a as RewardPunishmentMonthUserEntity).catId, (b as RewardPunishmentMonthUserEntity).catId)
        9 -> compareValues((a as RewardPunishmentUserEntity).catId, (b as RewardPunishmentUserEntity).catId)
        11 -> compareValues((a as RewardPunishmentWeekUserEntity).catId, (b as RewardPunishmentWeekUserEntity).catId)
        15 -> compareValues((a as SummaryUsageMonthUserEntity).catId, (b as SummaryUsageMonthUserEntity).catId)
        17 -> compareValues((a as SummaryUsageUserEntity).catId, (b as SummaryUsageUserEntity).catId)
        20 -> compareValuesBy(a as DailyUsageUserEntity, b as DailyUsageUserEntity, { it.catId }, { it.slotIndex })
        else -> compareValues((a as SummaryUsageWeekUserEntity).catId, (b as SummaryUsageWeekUserEntity).catId)
    }
}
