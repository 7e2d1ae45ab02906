package com.oblatia.app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.backup.DataUpdateManager
import app.session.AppSessionRepository
import com.oblatia.app.utils.DataCleanupManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * 统一数据更新服务。字段由 ServiceComponentImpl 注入；具体任务随后补上，目前收到命令后即停止。
 */
class UnifiedUpdateService : Service(), GeneratedComponentManagerHolder {
    @Inject
    lateinit var appSessionRepository: AppSessionRepository

    @Inject
    lateinit var dataUpdateManager: DataUpdateManager

    @Inject
    lateinit var dataCleanupManager: DataCleanupManager

    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (UnifiedUpdateService_GeneratedInjector::class.java.cast(generatedComponent())).injectUnifiedUpdateService(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_MANUAL_UPDATE = "com.oblatia.app.service.UnifiedUpdateService.MANUAL_UPDATE"
        const val ACTION_STOP = "com.oblatia.app.service.UnifiedUpdateService.STOP"

        fun triggerManualUpdate(context: Context) {
            context.startService(
                Intent(context, UnifiedUpdateService::class.java).setAction(ACTION_MANUAL_UPDATE)
            )
        }

        fun stopUnifiedUpdate(context: Context) {
            context.startService(
                Intent(context, UnifiedUpdateService::class.java).setAction(ACTION_STOP)
            )
        }
    }
}
