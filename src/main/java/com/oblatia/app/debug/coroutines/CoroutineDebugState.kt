package com.oblatia.app.debug.coroutines

/** 协程调试状态：运行中的任务数和最近一条事件。 */
data class CoroutineDebugState(val activeCount: Int, val lastEvent: String)
