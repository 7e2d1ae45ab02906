package com.oblatia.app.ui.debug

/** 数据采集调试页的一条系统使用事件：应用包名、事件类型、类名，Chrome 的事件单独标出。 */
data class DebugEvent(
    val title: String,
    val eventType: String,
    val details: String,
    val isChromeEvent: Boolean,
    val timeStamp: Long
)
