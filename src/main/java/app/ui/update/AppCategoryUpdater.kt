package app.ui.update

import com.oblatia.app.data.dao.SummaryUsageDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * SummaryUsageDao's default clearAllSummaries: empties the day, week and month summary tables in
 * turn. The continuation is taken as it comes from the lowered callers.
 */
object AppCategoryUpdater {
    @JvmStatic
    fun clearAllSummaries(dao: SummaryUsageDao?, continuation: Any): Any? {
        val body: suspend () -> Unit = {
            dao!!.clearUserSummaries()
            dao.clearWeekSummaries()
            dao.clearMonthSummaries()
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
