/*
 * The companion helpers start the service with one of three action strings. onStartCommand
 * forwards that action, which is null for a null intent, together with the start id to
 * DataAggregator, and it passes the service itself so the injected DAO fields are in reach.
 */
package com.oblatia.app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppInfoDao
import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.dao.DailyUsageDao
import com.oblatia.app.data.dao.RewardPunishmentMonthUserDao
import com.oblatia.app.data.dao.RewardPunishmentUserDao
import com.oblatia.app.data.dao.RewardPunishmentWeekUserDao
import com.oblatia.app.data.dao.SummaryUsageDao
import com.oblatia.app.data.dao.TimerSessionUserDao
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * 数据汇总服务。字段由 ServiceComponentImpl 注入；每个命令交给 DataAggregator 在后台做完后停止。
 */
class DataAggregationService : Service(), GeneratedComponentManagerHolder {
    @Inject
    lateinit var appSessionDao: AppSessionUserDao

    @Inject
    lateinit var timerSessionDao: TimerSessionUserDao

    @Inject
    lateinit var dailyUsageDao: DailyUsageDao

    @Inject
    lateinit var summaryUsageDao: SummaryUsageDao

    @Inject
    lateinit var appCategoryDao: AppCategoryDao

    @Inject
    lateinit var appInfoDao: AppInfoDao

    @Inject
    lateinit var rewardPunishmentUserDao: RewardPunishmentUserDao

    @Inject
    lateinit var rewardPunishmentWeekUserDao: RewardPunishmentWeekUserDao

    @Inject
    lateinit var rewardPunishmentMonthUserDao: RewardPunishmentMonthUserDao

    /**
     * Lazy, so the Hilt component is built on the first generatedComponent call, which onCreate
     * makes.
     */
    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Fields are injected before super.onCreate, so every lateinit DAO is set before any
     * onStartCommand can read it.
     */
    override fun onCreate() {
        (DataAggregationService_GeneratedInjector::class.java.cast(generatedComponent())).injectDataAggregationService(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The startId is passed along so that stopping can be tied to this command.
        DataAggregator.start(this, intent?.action, startId)
        // If the process is killed, the system does not restart the service to redo unfinished
        // commands.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_AGGREGATE = "com.oblatia.app.service.DataAggregationService.AGGREGATE"
        const val ACTION_CLEAN_HISTORY = "com.oblatia.app.service.DataAggregationService.CLEAN_HISTORY"
        const val ACTION_ENSURE_BASE_RECORDS = "com.oblatia.app.service.DataAggregationService.ENSURE_BASE_RECORDS"

        /**
         * Starts the service with an explicit component. On Android 8 and later startService
         * throws while the app is in the background, so callers need the app in a state that is
         * allowed to start services.
         */
        fun triggerAggregation(context: Context) {
            context.startService(
                Intent(context, DataAggregationService::class.java).setAction(ACTION_AGGREGATE)
            )
        }

        fun cleanHistoricalData(context: Context) {
            context.startService(
                Intent(context, DataAggregationService::class.java).setAction(ACTION_CLEAN_HISTORY)
            )
        }

        fun ensureBaseRecords(context: Context) {
            context.startService(
                Intent(context, DataAggregationService::class.java).setAction(ACTION_ENSURE_BASE_RECORDS)
            )
        }
    }
}
