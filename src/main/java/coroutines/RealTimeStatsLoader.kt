/*
 * Loads today's app sessions through the view model's repository and publishes them sorted by
 * start time, newest first. Alongside them it publishes per-package totals sorted by seconds and
 * the refresh time formatted by the view model.
 */
package coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugRealTimeStatsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 加载今天的 APP 会话，并按应用汇总成统计（按总时长倒序）。 */
class RealTimeStatsLoader(private val viewModel: DebugRealTimeStatsViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isLoading receives true first and false in finally; a failure is only logged, so the
        // values that would have been set keep whatever they held before.
        viewModel.isLoading.i(true)
        try {
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            val sessions = viewModel.appSessionRepository.getSessionsByDate(today).sortedByDescending { it.startTime }
            viewModel.sessions.i(sessions)
            // Groups by package name, so sessions of 300 s and 120 s for one package become one
            // pair with 420.
            viewModel.stats.i(
                sessions.groupBy { it.pkgName }
                    .map { (pkg, list) -> pkg to list.sumOf { it.durationSec } }
                    .sortedByDescending { it.second }
            )
            viewModel.lastUpdateTime.i(viewModel.timeFormat.format(Date()))
        } catch (e: Exception) {
            Log.e("DebugRealTimeStatsViewModel", "加载实时统计失败", e)
        } finally {
            viewModel.isLoading.i(false)
        }
    }
}
