/*
 * Deletes app sessions and timer sessions older than a cutoff date computed from keepDays, and
 * leaves the summary tables as they are.
 */
package com.oblatia.app.utils

import android.util.Log
import app.session.AppSessionRepository
import app.session.TimerSessionRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 清理旧的会话明细（汇总表保留）
 */
class DataCleanupManager(
    private val appSessionRepository: AppSessionRepository,
    private val timerSessionRepository: TimerSessionRepository,
) {

    /**
     * 删除 keepDays 天以前的应用会话与计时会话
     */
    suspend fun cleanupOldSessions(keepDays: Int) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -keepDays)
        // The cutoff is today minus keepDays as a yyyy-MM-dd string, so keepDays 7 gives the date
        // one week before today.
        val cutoff = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        appSessionRepository.deleteSessionsBefore(cutoff)
        timerSessionRepository.deleteSessionsBefore(cutoff)
        Log.d("DataCleanupManager", "已清理 $cutoff 之前的会话")
    }
}
