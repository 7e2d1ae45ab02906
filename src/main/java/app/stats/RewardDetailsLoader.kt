/*
 * Builds one reward summary per category for the owner's selected period and publishes the list to
 * owner.results, keeping owner.loading true while it runs. Categories come from categoryDao. Each
 * is paired with its goal from goalDao and with a date list chosen by the period label, then
 * passed to buildSummary. On any exception the error is logged and an empty list is published.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.StatsViewModel
import kotlinx.coroutines.CoroutineScope

/** 主要逻辑：根据选择周期加载每个类别的奖励详情. */
internal class RewardDetailsLoader(private val owner: StatsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.loading.value = true
        try {
            val period = owner.period.value
            val items = owner.categoryDao.getAllCategories()
            val list = items.mapNotNull { entity ->
                val id: Int = entity.id
                val name: String = entity.name
                // Categories whose getUserGoalById result is null are left out of the list.
                val goal = owner.goalDao.getUserGoalById(id) ?: return@mapNotNull null
                // An unmatched period label gives an empty date list, which is still passed to
                // buildSummary.
                val dates =
                    when (period) {
                        "总共" -> owner.countFor(id)
                        "本周" -> owner.weekDates()
                        "昨天" -> listOf(owner.dateWithOffset(-1))
                        "本月" -> owner.monthDates()
                        else -> emptyList()
                    }
                owner.buildSummary(period, id, name, dates, goal)
            }
            owner.results.value = list
        } catch (e: Exception) {
            Log.e("StatsViewModel", "加载奖励详情失败", e)
            owner.results.value = emptyList()
        } finally {
            owner.loading.value = false
        }
    }
}
