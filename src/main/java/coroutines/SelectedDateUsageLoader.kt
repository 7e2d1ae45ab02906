/*
 * Reads one date's app sessions through appSessionUserDao and hands the rows straight to
 * selectedDateUsage, with no sorting or filtering.
 */
package coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 加载所选日期的 APP 会话到 selectedDateUsage。 */
class SelectedDateUsageLoader(
    private val viewModel: DebugAppsViewModel,
    private val date: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.selectedDateUsage.i(viewModel.appSessionUserDao.getSessionsByDate(date))
        } catch (e: Exception) {
            Log.e("DebugAppsViewModel", "加载 $date 的使用数据失败", e)
            // After a failed read, logged with the date, an empty list is passed instead of the
            // rows.
            viewModel.selectedDateUsage.i(emptyList<Any>())
        }
    }
}
