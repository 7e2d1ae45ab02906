/*
 * Counts the app sessions of each of the last days dates and hands the (date, count) pairs to
 * mutableRecentUsage; if any lookup throws, the error is logged and an empty list goes in their
 * place.
 */
package coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 最近 days 天（今天在前）每天的日期和 APP 会话数。 */
class RecentUsageLoader(
    private val viewModel: DebugAppsViewModel,
    private val days: Int,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Entry i is the date i days back: days = 3 gives today, yesterday and the day before,
            // and days = 0 gives an empty list.
            viewModel.mutableRecentUsage.i(List(days) { i ->
                val date = DebugAppsViewModel.getDateDaysFromToday(viewModel, -i)
                date to viewModel.appSessionUserDao.getSessionsByDate(date).size
            })
        } catch (e: Exception) {
            Log.e("DebugAppsViewModel", "加载最近使用数据失败", e)
            viewModel.mutableRecentUsage.i(emptyList<Any>())
        }
    }
}
