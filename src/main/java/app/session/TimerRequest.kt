package app.session

import app.ui.screens.TimerSessionState
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.TimerSessionUserEntity

/**
 * 线下计时页的数据: joins the categories with the timer sessions of [today] into each category's seconds of the
 * day (a running session counts up to now).
 */
class TimerRequest(private val today: String, completion: Any?, kind: Int) :
    suspend (List<AppCategoryEntity>, List<TimerSessionUserEntity>) -> Pair<List<AppCategoryEntity>, Map<Int, Int>> {
    override suspend fun invoke(categories: List<AppCategoryEntity>, sessions: List<TimerSessionUserEntity>) =
        categories to sessions.filter { it.date == today }.groupBy { it.catId }.mapValues { (_, list) -> list.sumOf { it.durationSec } }
}
