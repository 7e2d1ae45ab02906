/*
 * Sets up the Compose UI when the activity is created and asks for a data update each time it
 * resumes.
 */
package com.oblatia.app

import android.os.Bundle
import androidx.activity.compose.setContent
import app.backup.SubscriptionManager
import app.di.HiltActivityBase
import app.di.MainActivityContent
import com.oblatia.app.utils.FirstLaunchManager
import com.oblatia.app.utils.LocaleUtils
import events.DataUpdateEventManager
import javax.inject.Inject

/**
 * 应用唯一的 Activity：字段由 MainActivityInjector 注入，界面由 MainActivityContent 绘制。
 */
class MainActivity : HiltActivityBase() {
    /**
     * These are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firstLaunchManager: FirstLaunchManager

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var localeUtils: LocaleUtils

    @Inject
    lateinit var dataUpdateEventManager: DataUpdateEventManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The super call comes first, as the platform requires of lifecycle callbacks.
        super.onCreate(savedInstanceState)
        // setContent replaces the content view with the composition. MainActivityContent receives
        // this activity as its first argument.
        setContent { MainActivityContent(this, 2) }
    }

    override fun onResume() {
        // Calling super here is required, or the platform throws SuperNotCalledException.
        super.onResume()
        // 回到应用时更新一次使用数据，统一更新服务随后每分钟更新
        dataUpdateEventManager.triggerUpdate(this)
    }
}
