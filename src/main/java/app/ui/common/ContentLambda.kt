package app.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.debug.CardContentLambda2
import app.ui.debug.DebugDataInitLambda
import app.ui.debug.DebugScreenContent
import com.oblatia.app.ui.debug.DebugDataInitViewModel
import debugdata.DataInitUiState
import kotlinx.coroutines.CoroutineScope

/** 数据初始化调试页的列表内容：状态卡片、按钮行、日志标题和最近的日志（新的在前）。 */
class ContentLambda(
    private val uiState: State<DataInitUiState>,
    private val scope: CoroutineScope,
    private val viewModel: DebugDataInitViewModel,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.item { DebugScreenContent(uiState, 6)(this) }
        list.item { DebugDataInitLambda(scope, viewModel, uiState).invoke(this, currentComposer, 0) }
        list.item { Text("操作日志", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium) }
        list.items(uiState.value.logs.reversed()) { log ->
            Card(modifier = Modifier.fillMaxWidth()) { CardContentLambda2(log.toString(), 0).invoke(this, currentComposer, 0) }
        }
    }
}
