/*
 * Fills the debug screen's lazy list with three items in a fixed order. First comes a card built
 * by DebugUnifiedUpdateCardLambda, then a status card read from the passed states, then the shared
 * debug info card. Each state is read only inside its item. Any state may be null, and the status
 * card then shows "-" or 0.
 */
package content

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.backup.DataUpdateManager
import app.ui.debug.ComposableLambdaHolder
import app.ui.debug.DebugUnifiedUpdateCardLambda
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel

/**
 * 统一更新调试页的列表：服务控制卡片、更新状态卡片和调试信息卡片。
 * updateState 是 DataUpdateManager 的状态，lastRefresh 是上次刷新的时刻文字，updating 是否正在更新，autoRefresh 是自动刷新开关。
 */
class UnifiedUpdateListContent(
    private val updateState: State<*>?,
    private val lastRefresh: State<*>?,
    private val updating: State<*>?,
    private val context: Context?,
    private val viewModel: DebugUnifiedUpdateViewModel?,
    private val autoRefresh: State<*>?,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Passes context, viewModel and autoRefresh on with kind 1, then calls the result at once
        // in this item's scope with the current composer.
        scope.item { DebugUnifiedUpdateCardLambda(context, viewModel, autoRefresh, 1)(this, currentComposer, 0) }
        scope.item {
            // Cast to a nullable UpdateState, so a missing state or value falls back to the
            // defaults below.
            val state = updateState?.value as DataUpdateManager.UpdateState?
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text("更新状态", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    // Only a value equal to true shows updating; null or anything else shows idle.
                    Text("状态: " + if (updating?.value == true) "正在更新" else "空闲")
                    Text("更新次数: ${state?.updateCount ?: 0}")
                    // A time of zero or less shows "-"; otherwise the epoch milliseconds are shown
                    // as local HH:mm:ss.
                    Text("上次更新: ${state?.lastUpdateTime?.takeIf { it > 0 }?.let { java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault()).format(java.util.Date(it)) } ?: "-"}")
                    // The error line appears only when lastError is non-null, in the theme's error
                    // color.
                    state?.lastError?.let { Text("错误: $it", color = MaterialTheme.colorScheme.error) }
                    // Shows lastRefresh as given, or "-" when it is missing.
                    Text("刷新于: ${lastRefresh?.value ?: "-"}", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        // Calls the holder's item composable directly with this item scope and changed set to 0.
        scope.item { ComposableLambdaHolder.DebugInfoCardItem(this, currentComposer, 0) }
    }
}
