/*
 * Reads the last 30 minutes of usage events on the IO dispatcher and maps them to DebugEvent
 * values, newest first. It stores that list in events and then clears busy. invoke starts the
 * suspending scan on the caller's continuation, so the caller's coroutine drives it; the scope
 * argument is not read.
 */
package app.ui.debug

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblatia.app.ui.debug.DebugEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据采集调试页“获取最近30分钟事件”的协程（compose2.ActionLambda 1 在把 busy 置为 true 之后启动）：在后台读出最近
 * 30 分钟的系统使用事件（新的在前）放进 events，结束时 busy 回到 false。
 */
class DebugScanCoroutine(
    private val context: Context,
    private val events: MutableState<*>,
    private val busy: MutableState<Boolean>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Runs scan on the calling thread until its first suspension, then returns either
     * COROUTINE_SUSPENDED or the finished result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { scan() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun scan() {
        // Only the query runs on Dispatchers.IO. The assignment to events happens back on the
        // caller's dispatcher after withContext returns.
        try {
            (events as MutableState<List<DebugEvent>>).value = withContext(Dispatchers.IO) { recentEvents() }
        } finally {
            // busy is cleared in finally, so a failed query or a cancellation still re-enables the
            // fetch button; events keeps its previous value in that case.
            busy.value = false
        }
    }

    private fun recentEvents(): List<DebugEvent> {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val end = System.currentTimeMillis()
        // The window is 30 × 60 × 1000 = 1,800,000 ms. With end = 10,000,000, the query covers
        // 8,200,000 to 10,000,000.
        val usageEvents = manager.queryEvents(end - 30 * 60 * 1000L, end)
        val list = mutableListOf<DebugEvent>()
        // One Event object is reused and overwritten by getNextEvent. Its fields are copied into a
        // new DebugEvent on every pass, so each list entry keeps its own values.
        val event = UsageEvents.Event()
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)
            // Three activity types get names, and any other type keeps its number; for example,
            // type 7 becomes TYPE_7.
            val type = when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> "RESUMED"
                UsageEvents.Event.ACTIVITY_PAUSED -> "PAUSED"
                UsageEvents.Event.ACTIVITY_STOPPED -> "STOPPED"
                else -> "TYPE_${event.eventType}"
            }
            // A null class name becomes an empty string, and the Chrome flag requires an exact
            // package-name match.
            list += DebugEvent(event.packageName, type, event.className ?: "", event.packageName == "com.android.chrome", event.timeStamp)
        }
        // sortedByDescending is stable, so events with equal timestamps keep their query order.
        return list.sortedByDescending { it.timeStamp }
    }
}
