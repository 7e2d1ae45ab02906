package app.ui.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.ui.compose.DispatchLambda
import com.oblatia.app.ui.debug.DebugDataInitViewModel
import debugdata.DataInitUiState
import kotlinx.coroutines.CoroutineScope

/** 数据初始化调试页的列表内容：DispatchLambda 的第 [kind] 支（22：标题、状态卡片、按钮行、加载项、日志标题和日志）。 */
class ContentLambda(
    private val uiState: State<DataInitUiState>,
    private val scope: CoroutineScope,
    private val viewModel: DebugDataInitViewModel,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        DispatchLambda(uiState, scope, viewModel, kind).invoke(list)
    }
}
