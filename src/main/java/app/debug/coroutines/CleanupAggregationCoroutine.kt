/*
 * Clears historical aggregated data, waits two seconds, then starts a fresh aggregation, both
 * using the view model's app context.
 */
package app.debug.coroutines

import com.oblatia.app.service.DataAggregationService
import com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel
import kotlinx.coroutines.delay

/**
 * 触发历史聚合数据的清理，2 秒后再触发重新聚合。
 */
internal suspend fun DebugDataConsistencyViewModel.CleanupAggregationCoroutine() {
    DataAggregationService.cleanHistoricalData(appContext)
    delay(2000)
    DataAggregationService.triggerAggregation(appContext)
}
