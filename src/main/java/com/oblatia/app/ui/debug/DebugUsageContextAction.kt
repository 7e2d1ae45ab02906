/*
 * Runs one of three usage debug actions, picked by the action number, when invoked as a plain
 * function. Action 0 checks every summary row against the slot rows of the same day inside the
 * view model's scope. It writes a text report to mutableDetail and sets mutableIsLoading around
 * the work. Other numbers hand off to DataAggregationService with the given context.
 */
package com.oblatia.app.ui.debug

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.oblatia.app.service.DataAggregationService
import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel
import com.oblatia.app.utils.AppCategoryUtils
import kotlinx.coroutines.launch

/**
 * 使用数据调试页顶栏的三个动作（LambdaWrapper 9，图标同 ComposeContentLambda 3–5）：
 * 0 诊断总使用数据：summary_usage 每条（日期、分类）的总秒数与 daily_usage 同日同分类的合计对比，结果进“诊断结果”对话框；
 * 1 重新聚合数据；2 清理错误数据（DataAggregationService 的历史数据清理）。
 */
class DebugUsageContextAction(
    private val model: DebugUsageViewModel,
    private val context: Context,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared. There is
            // no catch: a failing query skips the report, and finally still turns loading off.
            0 -> model.viewModelScope.launch {
                model.mutableIsLoading.i(true)
                try {
                    val categories = model.appCategoryDao.getAllCategories()
                    val totalId = categories.firstOrNull { it.name == AppCategoryUtils.TOTAL }?.id
                    val counted = AppCategoryUtils.countedInTotal(categories).map { it.id }
                    val lines = model.summaryUsageDao.getAllSortedByUpdate().map { summary ->
                        // “总使用”的汇总对比其他参与统计的分类的分槽合计
                        val ids = if (summary.catId == totalId) counted else listOf(summary.catId)
                        // This makes one daily query per summary row. Example: a total-category
                        // row with totalSec 3600, against counted categories at 1200 s and 2400 s
                        // that day, sums to 3600 and is marked ✅.
                        val dailySec = model.dailyUsageDao.getByDate(summary.date)
                            .filter { it.catId in ids }.sumOf { it.durationSec.toLong() }
                        val mark = if (dailySec == summary.totalSec) "✅" else "❌"
                        "$mark ${summary.date} #${summary.catId}: summary ${summary.totalSec}s / daily ${dailySec}s"
                    }
                    // Lines are joined with newlines; an empty summary table gives the single
                    // no-records line.
                    model.mutableDetail.i(lines.ifEmpty { listOf("summary_usage 无记录") }.joinToString("\n"))
                } finally {
                    model.mutableIsLoading.i(false)
                }
            }
            // Any action other than 0 or 1 falls to the cleanup branch.
            1 -> DataAggregationService.triggerAggregation(context)
            else -> DataAggregationService.cleanHistoricalData(context)
        }
    }
}
