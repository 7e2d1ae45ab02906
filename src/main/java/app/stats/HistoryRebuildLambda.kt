package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel

/** 重建历史汇总：等重新聚合做完再刷新列表。 */
class HistoryRebuildLambda(private val model: DebugSummaryTablesViewModel) {
    suspend operator fun invoke() {
        model.loadingState.value = true
        try {
            model.forceAggregateAndPurgeOldData()
            model.refreshSummaries()
        } catch (e: Exception) {
            Log.e("DebugSummaryTablesViewModel", "重建历史汇总数据失败", e)
        } finally {
            model.loadingState.value = false
        }
    }
}
