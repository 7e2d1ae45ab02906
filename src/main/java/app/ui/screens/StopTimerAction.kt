/*
 * Stops one category's offline timer when invoked. It launches StopTimerCoroutine in the view
 * model's scope with the category id, calls OfflineTimerService.stopTimer, then starts
 * DataAggregationService with the AGGREGATE_DATA action.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.util.Log
import com.oblatia.app.service.DataAggregationService
import com.oblatia.app.service.OfflineTimerService
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import app.session.CategorizedApp
import kotlin.jvm.internal.Lambda

class StopTimerAction(val viewModel: OfflineTimerViewModel, val categoryState: CategorizedApp, val context: Context) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val categoryId = categoryState.category.id
        // Launch the timer stop in the view model's scope
        u7.r2_2.A0(d3.a_2.w(viewModel), null, 0, StopTimerCoroutine(viewModel, categoryId, null), 3)
        // Runs as soon as the launch returns, without waiting for the coroutine, unlike
        // StartTimerAction, which waits for its start to finish.
        OfflineTimerService.stopTimer(context)

        // A failure to start the aggregation service is only logged, so the timer stop above still
        // stands.
        try {
            val intent = Intent(context, DataAggregationService::class.java)
            intent.action = "com.oblatia.app.AGGREGATE_DATA"
            context.startService(intent)
            Log.d("OfflineTimerScreen", "✅ 停止计时后触发数据聚合")
        } catch (e: Exception) {
            Log.e("OfflineTimerScreen", "❌ 触发数据聚合失败", e)
        }
    }
}
