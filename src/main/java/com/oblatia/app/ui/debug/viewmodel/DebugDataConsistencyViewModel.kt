/*
 * Compares, for one category and date, the seconds in app and timer session records against the
 * real and virtual totals in the daily usage table, and flags gaps over five minutes.
 * checkConsistency is a suspend function that reads the DAOs directly and returns a
 * ConsistencyIssue with a text breakdown, or null; it does not touch the state flows.
 */
package com.oblatia.app.ui.debug.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.dao.DailyUsageDao
import com.oblatia.app.data.dao.TimerSessionUserDao
import app.debug.coroutines.ConsistencyIssue
import app.debug.coroutines.ConsistencyReport

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 会话数据一致性检查调试页 ViewModel
 *
 * 校验应用会话（APP）/计时会话（TIMER）记录与聚合表（DailyUsage）的
 * 时长是否一致。
 */
@HiltViewModel
class DebugDataConsistencyViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    private val appSessionDao: AppSessionUserDao,
    private val timerSessionDao: TimerSessionUserDao,
    private val dailyUsageDao: DailyUsageDao,
    private val summaryUsageDao: com.oblatia.app.data.dao.SummaryUsageDao,
    val appCategoryDao: com.oblatia.app.data.dao.AppCategoryDao
) : ViewModel() {

    // 加载中
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // 检查结果
    val _result = MutableStateFlow<ConsistencyReport?>(null)
    val result: StateFlow<ConsistencyReport?> = _result.asStateFlow()

    // 操作消息
    val _message = MutableStateFlow("")
    val message: StateFlow<String> = _message.asStateFlow()

    // 检查中
    val _checking = MutableStateFlow(false)
    val checking: StateFlow<Boolean> = _checking.asStateFlow()

    /** 检查不一致 */
    suspend fun checkConsistency(dateStr: String, cid: Int, cname: String): ConsistencyIssue? {


        // 1. APP会话
        val appSessions = appSessionDao.getSessionsByCatIdAndDate(cid, dateStr)


        // 2. 计时会话
        val allTimerSessions = timerSessionDao.getSessionsByDate(dateStr)

        // The timer sessions are fetched for the whole date, so they are narrowed to this category
        // in memory.
        val timerSessionsForCat = allTimerSessions.filter { it.catId == cid }
        // 3. 原始数据总时长(秒)
        val appTotalSec = appSessions.sumOf { it.durationSec }
        val timerTotalSec = timerSessionsForCat.sumOf { it.durationSec }
        // Seconds are summed before dividing, so truncation happens once: 3700 s app plus 200 s
        // timer gives 3900 s, which is 65 minutes.
        val rawTotalMin = (appTotalSec + timerTotalSec) / 60

        // 4. 聚合表时长(秒)，类型 0 为真实、1 为虚拟
        val realMin = dailyUsageDao.getTotalDuration(cid, 0, dateStr) ?: 0
        // A null total, meaning no matching row, counts as 0.
        val virtualMin = dailyUsageDao.getTotalDuration(cid, 1, dateStr) ?: 0
        val aggMin = (realMin + virtualMin) / 60


        // 5. 比较(允许误差5分钟)
        val diffMin = kotlin.math.abs(rawTotalMin - aggMin)

        // Strictly greater than 5, so a 5-minute gap passes; 65 versus 55 gives 10 and is
        // reported.
        if (diffMin > 5) {
            val detail = buildString {
                // Each part is truncated on its own, so the parts can sum to less than the total:
                // 3659 s shows 60 and 59 s shows 0, while 3718 s gives 61.
                append("原始APP会话: ${appSessions.size}个 (${appSessions.sumOf { it.durationSec } / 60}分钟)")
                if (timerSessionsForCat.isNotEmpty()) {
                    append(", 计时会话: ${timerSessionsForCat.size}个 (${timerSessionsForCat.sumOf { it.durationSec } / 60}分钟)")
                }
                append(", 聚合真实: ${realMin / 60}分钟")
                if (virtualMin > 0) append(", 聚合虚拟: ${virtualMin / 60}分钟")
            }
            return ConsistencyIssue(dateStr, cid, cname, rawTotalMin, aggMin, diffMin, detail)
        }
        // Null means the totals agree within tolerance.
        return null
    }

}
