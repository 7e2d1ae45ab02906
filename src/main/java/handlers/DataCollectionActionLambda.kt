package handlers

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblatia.app.ui.debug.DebugEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * “获取最近30分钟事件”：有使用情况访问权限时，在后台读出最近 30 分钟的系统使用事件（新的在前）放进 events；
 * 读取期间 busy 为 true。
 */
class DataCollectionActionLambda(
    private val scope: CoroutineScope?,
    private val permission: MutableState<*>?,
    private val busy: MutableState<*>?,
    private val context: Context?,
    private val events: MutableState<*>?,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (permission?.value != true) return
        scope!!.launch {
            (busy as MutableState<Boolean>).value = true
            try {
                (events as MutableState<List<DebugEvent>>).value = withContext(Dispatchers.IO) { recentEvents(context!!) }
            } finally {
                busy.value = false
            }
        }
    }

    private fun recentEvents(context: Context): List<DebugEvent> {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val end = System.currentTimeMillis()
        val usageEvents = manager.queryEvents(end - 30 * 60 * 1000L, end)
        val list = mutableListOf<DebugEvent>()
        val event = UsageEvents.Event()
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)
            val type = when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> "RESUMED"
                UsageEvents.Event.ACTIVITY_PAUSED -> "PAUSED"
                UsageEvents.Event.ACTIVITY_STOPPED -> "STOPPED"
                else -> "TYPE_${event.eventType}"
            }
            list += DebugEvent(event.packageName, type, event.className ?: "", event.packageName == "com.android.chrome", event.timeStamp)
        }
        return list.sortedByDescending { it.timeStamp }
    }
}
