/*
 * Foreground service that times one offline session at a time, driven by intents from its
 * companion helpers. Start, pause and resume update a small in-memory state: session id, start
 * time, total of finished pauses and current pause start. elapsedSeconds derives the counted time
 * from that state. A ticker coroutine writes the time to the repository every minute while
 * counting, and pause and stop write it at once. Each step is published on sessionAction. The
 * notification is rebuilt from the same state, showing a chronometer while counting and a frozen
 * hh:mm:ss while paused.
 */
package com.oblatia.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.session.TimerSessionRepository
import com.oblatia.app.gplay.R
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 离线计时前台服务：通知栏显示计时（可暂停、继续、停止），计时会话的时长（不含暂停）定时写回
 * timer_sessions_users（isOffline = 1），停止后触发数据汇总，使其计入当天的线下时长。
 */
class OfflineTimerService : Service(), GeneratedComponentManagerHolder {
    /**
     * Set in onCreate before super.onCreate, so it is ready before any command arrives; reading it
     * unset throws because it is lateinit.
     */
    @Inject
    lateinit var timerSessionRepository: TimerSessionRepository

    private val componentManager by lazy { ServiceComponentManager(this) }

    /**
     * Runs the ticker and all saves. SupervisorJob keeps one failed write from cancelling the
     * ticker or other writes, and onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var ticker: Job? = null

    /**
     * True from START until STOP, paused time included. Pause, resume and stop do nothing while it
     * is false.
     */
    private var running = false
    private var sessionId = 0
    private var categoryName = ""
    private var startTime = 0L
    /**
     * Milliseconds spent in finished pauses since the current start; start() resets it.
     */
    private var pausedDuration = 0L
    // 0 while counting
    private var pauseStart = 0L

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (OfflineTimerService_GeneratedInjector::class.java.cast(generatedComponent())).injectOfflineTimerService(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action changes nothing and falls through to the check at the
        // end.
        when (intent?.action) {
            ACTION_START -> start(
                intent.getIntExtra("sessionId", 0),
                intent.getStringExtra("categoryName") ?: ""
            )
            // A second pause while already paused is ignored. The time is saved at the pause
            // instant because the ticker skips writes while paused.
            ACTION_PAUSE -> if (running && pauseStart == 0L) {
                pauseStart = System.currentTimeMillis()
                save(sessionId, elapsedSeconds())
                notifyTimer()
                sessionAction.value = sessionId to ACTION_PAUSE
            }
            ACTION_RESUME -> if (running && pauseStart != 0L) {
                // Adds the finished pause to the total. For example, a pause from 100 s to 130 s
                // after start adds 30,000 ms, and pauseStart returns to 0 so counting resumes.
                pausedDuration += System.currentTimeMillis() - pauseStart
                pauseStart = 0L
                notifyTimer()
                sessionAction.value = sessionId to ACTION_RESUME
            }
            ACTION_STOP -> if (running) {
                stop(startId)
                // stop() stops the service itself once the time is saved, so this returns before
                // the stopSelf below.
                return START_NOT_STICKY
            }
        }
        // With no timer running, for example after a pause or stop sent while idle, the service
        // created for the intent stops at once.
        if (!running) stopSelf(startId)
        return START_NOT_STICKY
    }

    /**
     * If a timer is already counting, its time is saved under the old session id before the state
     * is reset for the new one.
     */
    private fun start(newSessionId: Int, name: String) {
        // A new timer ends the one still counting
        if (running) save(sessionId, elapsedSeconds())
        running = true
        sessionId = newSessionId
        categoryName = name
        startTime = System.currentTimeMillis()
        pausedDuration = 0L
        pauseStart = 0L
        // The data sync foreground type is passed only from API 29; earlier versions get 0.
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, buildNotification(),
            if (Build.VERSION.SDK_INT >= 29) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        )
        sessionAction.value = newSessionId to ACTION_START
        // Cancelling the old ticker leaves a single writer. The new loop reads sessionId on each
        // tick, so it writes to the new session.
        ticker?.cancel()
        ticker = scope.launch {
            while (isActive) {
                // The first write comes a full minute after start. While paused, ticks pass
                // without a write.
                delay(60_000)
                if (pauseStart == 0L) timerSessionRepository.updateSessionElapsed(sessionId, elapsedSeconds())
            }
        }
        Log.d("OfflineTimerService", "线下计时开始: $name, sessionId=$newSessionId")
    }

    private fun stop(startId: Int) {
        running = false
        ticker?.cancel()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        // id and elapsed are captured now, so a START handled before the launched job runs can't
        // change what gets saved.
        val id = sessionId
        val elapsed = elapsedSeconds()
        // The time is saved before STOP is published and before aggregation is triggered, so both
        // see the final value. If saving throws, neither happens, but the service still stops in
        // finally.
        scope.launch {
            try {
                timerSessionRepository.updateSessionElapsed(id, elapsed)
                sessionAction.value = id to ACTION_STOP
                Log.d("OfflineTimerService", "线下计时结束: sessionId=$id, ${elapsed}秒")
                DataAggregationService.triggerAggregation(this@OfflineTimerService)
            } catch (e: Exception) {
                Log.e("OfflineTimerService", "保存计时失败", e)
            } finally {
                stopSelf(startId)
            }
        }
    }

    private fun save(id: Int, elapsed: Int) {
        // The caller continues before the write finishes.
        scope.launch { timerSessionRepository.updateSessionElapsed(id, elapsed) }
    }

    /** 已计时的秒数，不含暂停的时间 */
    private fun elapsedSeconds(): Int {
        val now = System.currentTimeMillis()
        // A pause still in progress counts up to now, which freezes the result while paused. For
        // example, started 600 s ago with 120 s of finished pauses and paused again 60 s ago gives
        // 600 - 120 - 60 = 420 s. The division truncates, so 1,999 ms counts as 1 s.
        val paused = pausedDuration + if (pauseStart != 0L) now - pauseStart else 0L
        return ((now - startTime - paused) / 1000).toInt()
    }

    private fun notifyTimer() {
        // Posting under NOTIFICATION_ID replaces the foreground notification instead of adding
        // another.
        getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, buildNotification())
    }

    private fun buildNotification(): android.app.Notification {
        if (Build.VERSION.SDK_INT >= 26) {
            // Runs on every build from API 26. Creating a channel whose id already exists does not
            // add a second channel.
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.main_offline_timer), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val paused = pauseStart != 0L
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle(categoryName)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .addAction(0, getString(if (paused) R.string.resume_timer else R.string.pause_timer), action(if (paused) ACTION_RESUME else ACTION_PAUSE))
            .addAction(0, getString(R.string.stop_timer), action(ACTION_STOP))
        // Tapping opens the app's launch activity when the package has one; otherwise the
        // notification has no tap action.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE))
        }
        // Paused shows fixed text, so 3725 s formats as 01:02:05. Counting uses a system
        // chronometer based at now minus the elapsed time, so it keeps ticking without reposts.
        if (paused) {
            val seconds = elapsedSeconds()
            builder.setContentText("${getString(R.string.pause_timer)} %02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60))
        } else {
            builder.setContentText(getString(R.string.timer_running))
                .setUsesChronometer(true)
                .setWhen(System.currentTimeMillis() - elapsedSeconds() * 1000L)
        }
        return builder.build()
    }

    /**
     * Each action uses its string's hashCode as the request code, and FLAG_UPDATE_CURRENT
     * refreshes a matching PendingIntent that already exists.
     */
    private fun action(action: String): PendingIntent = PendingIntent.getService(
        this, action.hashCode(), Intent(this, OfflineTimerService::class.java).setAction(action),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    override fun onDestroy() {
        // Cancels the ticker and any write still pending. stop() calls stopSelf only from its
        // job's finally block, so that save has ended by then.
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_START = "com.oblatia.app.service.OfflineTimerService.START"
        const val ACTION_STOP = "com.oblatia.app.service.OfflineTimerService.STOP"
        const val ACTION_PAUSE = "com.oblatia.app.service.OfflineTimerService.PAUSE"
        const val ACTION_RESUME = "com.oblatia.app.service.OfflineTimerService.RESUME"
        const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "offline_timer"

        /** The service's last step for a session (START, PAUSE, RESUME; STOP once its time is saved): home follows it. */
        val sessionAction = MutableStateFlow<Pair<Int, String>?>(null)

        /**
         * Starting while a timer runs replaces it, because start() saves the old session first.
         */
        fun startTimer(context: Context, categoryId: Int, categoryName: String, sessionId: Int) {
            context.startService(
                Intent(context, OfflineTimerService::class.java).setAction(ACTION_START)
                    .putExtra("categoryId", categoryId)
                    .putExtra("categoryName", categoryName)
                    .putExtra("sessionId", sessionId)
            )
        }

        /**
         * Stop, pause and resume all arrive as startService intents. When no timer is running, the
         * service created for them stops immediately.
         */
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
