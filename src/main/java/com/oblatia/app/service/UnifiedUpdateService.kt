/*
 * Runs a repeating update loop while started. Each pass stores recent usage sessions, triggers
 * aggregation and drops old sessions inside DataUpdateManager.runUpdate, then waits a minute.
 * Every start other than STOP cancels the loop and launches it again, so a manual trigger runs a
 * pass at once. STOP ends the service, and onDestroy cancels the loop with its scope.
 */
package com.oblatia.app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.backup.DataUpdateManager
import app.session.AppSessionRepository
import com.oblatia.app.utils.DataCleanupManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 统一数据更新服务。字段由 ServiceComponentImpl 注入；启动或手动触发时立即更新一次，之后每分钟更新一次，直到停止：
 * 使用事件记成会话、触发数据汇总（小时分槽、汇总表、奖罚记录）、清理 [KEEP_DAYS] 天前的会话。
 */
class UnifiedUpdateService : Service(), GeneratedComponentManagerHolder {
    /**
     * Injected in onCreate before super.onCreate; performUpdate uses all three injected fields.
     */
    @Inject
    lateinit var appSessionRepository: AppSessionRepository

    @Inject
    lateinit var dataUpdateManager: DataUpdateManager

    @Inject
    lateinit var dataCleanupManager: DataCleanupManager

    private val componentManager by lazy { ServiceComponentManager(this) }

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Held so that a later start can cancel this loop before launching a new one.
     */
    private var updateLoop: Job? = null

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (UnifiedUpdateService_GeneratedInjector::class.java.cast(generatedComponent())).injectUnifiedUpdateService(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            Log.d(TAG, "停止统一更新")
            // stopSelf without a start id stops the service no matter what starts came later.
            stopSelf()
            return START_NOT_STICKY
        }
        // A new start restarts the loop, so the update runs at once and the next one a minute later
        updateLoop?.cancel()
        updateLoop = serviceScope.launch {
            while (isActive) {
                performUpdate()
                delay(UPDATE_INTERVAL_MS)
            }
        }
        // START_STICKY lets the system recreate the service after it is killed. The null intent
        // then delivered is not STOP, so the loop starts again.
        return START_STICKY
    }

    private suspend fun performUpdate() {
        dataUpdateManager.runUpdate {
            // Sessions are stored first so the aggregation triggered next can count them; cleanup
            // of sessions older than KEEP_DAYS comes last.
            val count = UsageStatsCollectorService.collectRecent(appSessionRepository)
            DataAggregationService.triggerAggregation(this)
            dataCleanupManager.cleanupOldSessions(KEEP_DAYS)
            Log.d(TAG, "数据更新完成: $count 个新会话")
        }
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val TAG = "UnifiedUpdateService"
        const val UPDATE_INTERVAL_MS = 60_000L
        const val KEEP_DAYS = 30

        const val ACTION_START = "com.oblatia.app.service.UnifiedUpdateService.START"
        const val ACTION_MANUAL_UPDATE = "com.oblatia.app.service.UnifiedUpdateService.MANUAL_UPDATE"
        const val ACTION_STOP = "com.oblatia.app.service.UnifiedUpdateService.STOP"

        /**
         * ACTION_START and ACTION_MANUAL_UPDATE take the same path: any action other than STOP
         * restarts the loop with an immediate pass.
         */
        fun startUnifiedUpdate(context: Context) {
            context.startService(
                Intent(context, UnifiedUpdateService::class.java).setAction(ACTION_START)
            )
        }

        fun triggerManualUpdate(context: Context) {
            context.startService(
                Intent(context, UnifiedUpdateService::class.java).setAction(ACTION_MANUAL_UPDATE)
            )
        }

        /**
         * Stopping also goes through startService, so if the service isn't running it is created
         * only to stop again.
         */
        fun stopUnifiedUpdate(context: Context) {
            context.startService(
                Intent(context, UnifiedUpdateService::class.java).setAction(ACTION_STOP)
            )
        }
    }
}
