/*
 * Sets the loading flag, then calls forceAggregateAndPurgeOldData and reloadSummaries. Any
 * exception is logged and swallowed, and finally clears the flag.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel

/**
 * 重建历史汇总数据
 */
suspend fun DebugSummaryTablesViewModel.rebuildHistorySummaries() {
    loadingState.value = true
    try {
        android.util.Log.d("DebugSummaryTablesViewModel", "开始重建历史汇总数据")
        
        forceAggregateAndPurgeOldData()
        reloadSummaries()
        
        android.util.Log.d("DebugSummaryTablesViewModel", "历史汇总数据重建完成")
    } catch (e: Exception) {
        android.util.Log.e("DebugSummaryTablesViewModel", "重建历史汇总数据失败", e)
    } finally {
        loadingState.value = false
    }
}
