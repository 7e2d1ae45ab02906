package com.oblatia.app.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.session.AppSessionRepository
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * 使用统计采集服务。字段由 ServiceComponentImpl 注入；具体任务随后补上，目前收到命令后即停止。
 */
class UsageStatsCollectorService : Service(), GeneratedComponentManagerHolder {
    @Inject
    lateinit var appSessionRepository: AppSessionRepository

    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (UsageStatsCollectorService_GeneratedInjector::class.java.cast(generatedComponent())).injectUsageStatsCollectorService(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
