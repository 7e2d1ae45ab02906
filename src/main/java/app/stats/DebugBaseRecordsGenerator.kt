/*
 * Creates base summary records for the debug view model, waits, then refreshes it, with the
 * loading flag set for the whole run.
 */
package app.stats

import android.util.Log
import com.oblatia.app.service.DataAggregationService
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import kotlinx.coroutines.delay

class DebugBaseRecordsGenerator(private val model: DebugSummaryTablesViewModel) {
    suspend operator fun invoke() {
        try {
            model.loading.value = true
            Log.d("DebugSummaryTablesViewModel", "开始生成基础汇总记录")
            
            // 触发基础记录的创建
            DataAggregationService.ensureBaseRecords(model.context)

            // 简短延迟后刷新数据
            delay(3000)
            // The refresh follows a fixed three-second wait, not any completion signal from the
            // aggregation call.
            model.refresh()
            Log.d("DebugSummaryTablesViewModel", "基础汇总记录生成完成")
        } catch (e: Exception) {
            Log.e("DebugSummaryTablesViewModel", "生成基础汇总记录失败", e)
        } finally {
            // Being in finally, this clears loading after both success and failure.
            model.loading.value = false
        }
    }
}
