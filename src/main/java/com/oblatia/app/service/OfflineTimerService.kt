package com.oblatia.app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.session.TimerSessionRepository
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * 离线计时前台服务。字段由 ServiceComponentImpl 注入；具体任务随后补上，目前收到命令后即停止。
 */
class OfflineTimerService : Service(), GeneratedComponentManagerHolder {
    @Inject
    lateinit var timerSessionRepository: TimerSessionRepository

    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (OfflineTimerService_GeneratedInjector::class.java.cast(generatedComponent())).injectOfflineTimerService(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_START = "com.oblatia.app.service.OfflineTimerService.START"
        const val ACTION_STOP = "com.oblatia.app.service.OfflineTimerService.STOP"
        const val ACTION_PAUSE = "com.oblatia.app.service.OfflineTimerService.PAUSE"
        const val ACTION_RESUME = "com.oblatia.app.service.OfflineTimerService.RESUME"

        fun startTimer(context: Context, categoryId: Int, categoryName: String, sessionId: Int) {
            context.startService(
                Intent(context, OfflineTimerService::class.java).setAction(ACTION_START)
                    .putExtra("categoryId", categoryId)
                    .putExtra("categoryName", categoryName)
                    .putExtra("sessionId", sessionId)
            )
        }

        fun stopTimer(context: Context) {
            context.startService(
                Intent(context, OfflineTimerService::class.java).setAction(ACTION_STOP)
            )
        }

        fun pauseTimer(context: Context) {
            context.startService(
                Intent(context, OfflineTimerService::class.java).setAction(ACTION_PAUSE)
            )
        }

        fun resumeTimer(context: Context) {
            context.startService(
                Intent(context, OfflineTimerService::class.java).setAction(ACTION_RESUME)
            )
        }
    }
}
