/*
 * Called as a function, it asks DataAggregationService for base summary records and then refreshes
 * the view model. An exception from either step is logged, not rethrown.
 */
package com.oblatia.app.stats

import android.util.Log
import com.oblatia.app.service.DataAggregationService
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel

/** 生成样例记录：为各分类补上基础汇总记录，然后刷新。 */
class DebugSampleGenerator(private val model: DebugSummaryTablesViewModel) {
    suspend operator fun invoke() {
        try {
            DataAggregationService.ensureBaseRecords(model.context)
            model.refresh()
        } catch (e: Exception) {
            Log.e("DebugSummaryTablesViewModel", "生成样例数据失败", e)
        }
    }
}
