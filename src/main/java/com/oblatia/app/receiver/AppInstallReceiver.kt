package com.oblatia.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 接收应用安装、卸载与更新的广播；具体处理随后补上。
 */
class AppInstallReceiver : BroadcastReceiver() {

    /**
     * The singleton component implements this entry point; it declares no accessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppInstallReceiverEntryPoint

    override fun onReceive(context: Context, intent: Intent) {
    }
}
