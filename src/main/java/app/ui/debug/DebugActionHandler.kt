/*
 * Turns a button click into a view-model action picked by actionId, so one class can fill any ()
 * -> Unit slot.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import app.debug.coroutines.ReloadSessionsBlock
import com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel
import kotlinx.coroutines.launch

/**
 * 按钮点击操作
 * 通过参数化区分不同的按钮操作
 */
internal class DebugActionHandler(
    private val viewModel: DebugSessionsViewModel,
    private val actionId: Int // 0: 刷新, 1: 切换开关后刷新, 其他: 在 viewModelScope 中启动协程
) : () -> Unit {
    override operator fun invoke() {
        when (actionId) {
            0 -> viewModel.loadSessions() // 刷新
            1 -> {
                // The filter is flipped before the reload, so loadSessions runs with the new
                // value.
                viewModel.filterEnabled.value = !viewModel.filterEnabled.value
                viewModel.loadSessions()
            }
            else -> {
                // Launched in viewModelScope, so the block is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    ReloadSessionsBlock.run(viewModel)
                }
            }
        }
    }
}
