/*
 * Reads the recent daily usage rows into mutableUsageData, with mutableIsLoading given true before
 * the read and false after it.
 */
package coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 加载最近的 daily_usage_user 记录到 usageData。 */
class UsageDataLoader(private val viewModel: DebugUsageViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableIsLoading.i(true)
        try {
            viewModel.mutableUsageData.i(viewModel.dailyUsageDao.getRecent())
        } catch (e: Exception) {
            Log.e("DebugUsageViewModel", "加载使用数据失败", e)
            // A failed read is logged with its cause, and an empty list is passed in place of the
            // rows.
            viewModel.mutableUsageData.i(emptyList<Any>())
        } finally {
            // finally runs after both the success and the failure path, so false follows true
            // either way.
            viewModel.mutableIsLoading.i(false)
        }
    }
}
