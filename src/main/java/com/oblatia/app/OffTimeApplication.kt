/*
 * All background work shares one IO scope with a SupervisorJob, so if one launched coroutine
 * fails, the other is not cancelled. onCreate registers the broadcast receivers and reschedules
 * reminders synchronously before either coroutine starts. Default-data setup and the language
 * update run in one coroutine, while backup scheduling runs in a second one that is independent of
 * the first.
 */
package com.oblatia.app

import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import app.backup.BackupDataWorker
import app.backup.PreferencesManager
import app.backup.ReminderRepository
import app.di.AppDataInitializer
import app.di.HiltApplicationBase
import app.di.LanguageDataUpdater
import app.session.AppInfoRepository
import com.oblatia.app.manager.GooglePlayBillingManager
import com.oblatia.app.receiver.AppInstallReceiver
import com.oblatia.app.receiver.ScreenStateReceiver
import com.oblatia.app.utils.FirstLaunchManager
import com.oblatia.app.utils.LocaleUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 应用入口：字段由 HiltApplicationBase 注入，启动后在后台初始化默认数据并更新语言相关数据，
 * 登记应用安装与屏幕亮灭的广播，调度开启的任务提醒，并按备份设置调度每日自动备份。
 */
class OffTimeApplication : HiltApplicationBase(), Configuration.Provider {
    /**
     * These are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var firstLaunchManager: FirstLaunchManager

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    @Inject
    lateinit var localeUtils: LocaleUtils

    @Inject
    lateinit var paymentManager: GooglePlayBillingManager

    /** 应用数据仓库（即 appInfoRepository） */
    val appRepository: AppInfoRepository
        get() = appInfoRepository

    /**
     * Lives as long as the process and is never cancelled here. Dispatchers.IO keeps the database
     * and file work off the main thread.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // WorkManager (reminders, daily backup) with its default configuration, set up on first use
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * super.onCreate runs first, before any of the app's own setup uses the injected fields.
     */
    override fun onCreate() {
        super.onCreate()
        registerReceivers()
        // 显示为开启的任务提醒（未设置过时两个都开）从启动起就按时调度
        ReminderRepository(this).rescheduleAll()
        // AppDataInitializer is constructed before updateLanguageData is called in the same
        // coroutine, so the language update starts only once that construction has returned.
        applicationScope.launch {
            AppDataInitializer(this@OffTimeApplication)
            LanguageDataUpdater(this@OffTimeApplication).updateLanguageData()
        }
        applicationScope.launch {
            // A scheduling failure is caught and logged, so it never leaves the coroutine as an
            // uncaught exception.
            try {
                BackupDataWorker.schedule(this@OffTimeApplication)
            } catch (e: Exception) {
                Log.e("OffTimeApplication", "自动备份调度失败", e)
            }
        }
    }

    // App installs and screen on/off reach only receivers registered while the app runs
    private fun registerReceivers() {
        // The "package" data scheme is needed because package broadcasts carry a package URI. A
        // filter without a scheme matches only intents that carry no data.
        val packages = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addDataScheme("package")
        }
        // RECEIVER_NOT_EXPORTED stops other apps from sending to these receivers, while system
        // broadcasts like these still arrive. A new receiver object is created for each
        // registration.
        ContextCompat.registerReceiver(this, AppInstallReceiver(), packages, ContextCompat.RECEIVER_NOT_EXPORTED)
        val screen = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        // Screen on and off go to a separate filter and receiver, since these intents carry no
        // data and would not match the package filter.
        ContextCompat.registerReceiver(this, ScreenStateReceiver(), screen, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * 按保存的语言设置更新应用资源的语言。
     */
    fun update() {
        // Applies the saved locale to this application context.
        localeUtils.applyLocale(this)
    }
}
