/*
 * Reacts to screen broadcasts: screen-on asks the time provider helper for an update and refreshes
 * every lock-screen widget, and screen-off stops the unified periodic update.
 */
package com.oblatia.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.ApplicationComponent
import com.oblatia.app.service.UnifiedUpdateService
import com.oblatia.app.widget.OffTimeLockScreenWidget
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * 接收屏幕亮灭的广播：亮屏时更新一次数据并刷新锁屏小组件，灭屏时停止定时更新。
 */
class ScreenStateReceiver : BroadcastReceiver() {

    /**
     * The singleton component implements this entry point; it declares no accessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ScreenStateReceiverEntryPoint

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> {
                // The entry point declares nothing, so the cast to ApplicationComponent is what
                // supplies the helper.
                val component = EntryPointAccessors.fromApplication(context, ScreenStateReceiverEntryPoint::class.java) as ApplicationComponent
                component.timeProviderHelper.get().triggerUpdate(context)
                OffTimeLockScreenWidget.refreshAllWidgets(context)
            }
            // This branch needs no injected object, so the component is not looked up here.
            Intent.ACTION_SCREEN_OFF -> UnifiedUpdateService.stopUnifiedUpdate(context)
        }
    }
}
