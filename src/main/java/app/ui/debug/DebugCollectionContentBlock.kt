/*
 * Builds the data-collection debug list from shared MutableState holders, emitting items in a
 * fixed order: a status card, a row of two buttons, an optional empty-list notice, then one card
 * per event. The permission flag gates both buttons. The collect button turns itself off after one
 * click. The fetch button marks the events as loaded and is locked while busy is true.
 */
package app.ui.debug

import actions.ContextActionLambda
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.lambda.LambdaWrapper
import com.oblatia.app.ui.debug.DebugEvent
import handlers.DataCollectionActionLambda
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * 数据采集调试页的列表：权限状态、“立即采集数据”（点一次后停用）和“获取最近30分钟事件”两个按钮、事件列表。
 * permission 使用情况访问权限，collectEnabled 采集按钮可用，busy 正在读事件，events 事件列表，eventsLoaded 已读过事件。
 */
class DebugCollectionContentBlock(
    private val permission: MutableState<Boolean>,
    private val collectEnabled: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val events: MutableState<*>,
    private val eventsLoaded: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.item {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text("📋 采集状态", fontWeight = FontWeight.Bold, fontSize = 16.sp)
                    // Shows granted or not granted from permission.value, the same flag that
                    // enables both buttons below.
                    Text("使用情况访问权限: " + if (permission.value) "已授予" else "未授予", fontSize = 14.sp)
                }
            }
        }
        list.item {
            // weight(1f) on each button splits the row width equally after the 8dp gap.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The collect action runs first and then collectEnabled is cleared. The button
                // therefore stays disabled until something sets that flag back to true, even
                // though permission is granted.
                Button(
                    onClick = { ContextActionLambda(context, 1)(); collectEnabled.value = false },
                    modifier = Modifier.weight(1f),
                    enabled = permission.value && collectEnabled.value
                ) { Text("立即采集数据") }
                // eventsLoaded is set before the fetch action runs, so the empty notice can appear
                // once busy is false again. Disabling the button while busy is true stops a second
                // fetch from starting during one that is still running.
                Button(
                    onClick = { eventsLoaded.value = true; DataCollectionActionLambda(scope, permission, busy, context, events, 1)() },
                    modifier = Modifier.weight(1f),
                    enabled = permission.value && !busy.value
                ) {
                    // While busy is true, a 16dp spinner replaces the label inside the disabled
                    // button.
                    if (busy.value) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else Text("获取最近30分钟事件")
                }
            }
        }
        // The cast is unchecked, so events must hold a List of DebugEvent. A value that is not a
        // List fails here.
        @Suppress("UNCHECKED_CAST")
        val list2 = events.value as List<DebugEvent>
        // The notice stays hidden before the first fetch (eventsLoaded is false) and while a fetch
        // runs (busy is true). For example, a fetch that returns zero events shows the notice only
        // after busy returns to false.
        if (eventsLoaded.value && !busy.value && list2.isEmpty()) {
            list.item { Text("最近30分钟没有事件", color = MaterialTheme.colorScheme.onSurfaceVariant) }
        }
        // 每条事件一张卡片（LambdaWrapper 7：标题、类型与时间、Chrome 标记、等宽字体的详情）
        list.items(list2) { event ->
            val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(event.timeStamp))
            // Each card's content comes from LambdaWrapper, given the event and its timeStamp
            // formatted as local HH:mm:ss. The cast to a ColumnScope composable is unchecked, so
            // the wrapper must return that shape.
            @Suppress("UNCHECKED_CAST")
            Card(Modifier.fillMaxWidth(), content = LambdaWrapper(7, event, time) as @Composable ColumnScope.() -> Unit)
        }
    }
}
