package com.oblatia.app

import app.backup.PreferencesManager
import app.di.AppDataInitializer
import app.di.HiltApplicationBase
import app.di.LanguageDataUpdater
import app.session.AppInfoRepository
import com.oblatia.app.manager.GooglePlayBillingManager
import com.oblatia.app.utils.FirstLaunchManager
import com.oblatia.app.utils.LocaleUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 应用入口：字段由 HiltApplicationBase 注入，启动后在后台初始化默认数据并更新语言相关数据。
 */
class OffTimeApplication : HiltApplicationBase() {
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

    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        applicationScope.launch {
            AppDataInitializer(this@OffTimeApplication)
            LanguageDataUpdater(this@OffTimeApplication).updateLanguageData()
        }
    }

    /**
     * 按保存的语言设置更新应用资源的语言。
     */
    fun update() {
        localeUtils.applyLocale(this)
    }
}
