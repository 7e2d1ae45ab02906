/*
 * Validates recent days and re-categorizes the sessions on failing dates. repair validates once,
 * repairs each invalid report's date through AppSessionRepository while summing the counts, then
 * validates again.
 */
package com.oblatia.app.service

import android.util.Log
import app.session.AppSessionRepository
import com.oblatia.app.utils.UsageDataValidator

/**
 * 数据修复：核对最近几天的数据，把分类已不存在的会话重新归类
 */
class DataRepairService(
    private val usageDataValidator: UsageDataValidator,
    private val appSessionRepository: AppSessionRepository,
) {

    data class DataRepairResult(
        val checkedDays: Int,
        val invalidDays: Int,
        val repairedSessions: Int,
        val reports: List<UsageDataValidator.ValidationReport>,
    ) {
        /**
         * Also true when the report list is empty.
         */
        val success: Boolean get() = reports.all { it.isValid }
    }

    suspend fun validate(days: Int): List<UsageDataValidator.ValidationReport> =
        usageDataValidator.validateRecentDays(days)

    /**
     * 有问题的日期逐日修复会话分类，然后再核对一次
     */
    suspend fun repair(days: Int): DataRepairResult {
        val before = validate(days)
        var repaired = 0
        before.filter { !it.isValid }.forEach { report ->
            repaired += appSessionRepository.repairSessionCategories(report.date)
        }
        val after = validate(days)
        Log.d("DataRepairService", "修复完成: 问题天数 ${before.count { !it.isValid }}, 重新归类会话 $repaired")
        // checkedDays echoes the argument and invalidDays comes from the first pass, while reports
        // come from the second pass, so success shows the state after repair.
        return DataRepairResult(days, before.count { !it.isValid }, repaired, after)
    }
}
