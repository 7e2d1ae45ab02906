/*
 * One-shot collector. Each start launches a job that records usage sessions from midnight
 * yesterday up to now, then triggers aggregation, then stops the service by that start's id.
 * UnifiedUpdateService also calls collectRecent directly on each of its passes.
 */
package com.oblatia.app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.session.AppSessionRepository
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 使用统计采集服务。字段由 ServiceComponentImpl 注入；每次启动把系统使用事件记成会话，再触发数据汇总，做完后停止。
 */
class UsageStatsCollectorService : Service(), GeneratedComponentManagerHolder {
    @Inject
    lateinit var appSessionRepository: AppSessionRepository

    private val componentManager by lazy { ServiceComponentManager(this) }

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (UsageStatsCollectorService_GeneratedInjector::class.java.cast(generatedComponent())).injectUsageStatsCollectorService(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start launches its own job, so starts that overlap can collect at the same time.
        serviceScope.launch {
            try {
                val count = collectRecent(appSessionRepository)
                Log.d(TAG, "采集完成: $count 个会话")
                DataAggregationService.triggerAggregation(this@UsageStatsCollectorService)
            } catch (e: Exception) {
                Log.e(TAG, "采集失败", e)
            } finally {
                // stopSelf(startId) stops only if no newer start is pending, so an earlier job
                // that finishes doesn't end a later one. A failure is logged and the service still
                // stops.
                stopSelf(startId)
            }
        }
        // Not sticky, so the system doesn't restart a collection that was killed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val TAG = "UsageStatsCollectorService"

        fun collectUsage(context: Context) {
            context.startService(Intent(context, UsageStatsCollectorService::class.java))
        }

        /**
         * 读取昨天零点到现在的使用事件（跨零点的会话从昨天开始）；已记过的会话不重复记录
         */
        suspend fun collectRecent(repository: AppSessionRepository): Int {
            // Midnight at the start of yesterday in the device's time zone. Run at 00:30, the
            // window covers about 24.5 hours, so a session that crosses midnight is read from its
            // start.
            val start = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, -1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            return repository.collectUsageSessions(start, System.currentTimeMillis())
        }
    }
}
