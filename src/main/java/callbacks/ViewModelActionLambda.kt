package callbacks

import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel

/**
 * 统一更新调试页的“自动刷新状态”开关（kind 12，与 app.ui.painter.LambdaDispatcher 的 12 相同）：开关值写入 loading。
 */
class ViewModelActionLambda(private val viewModel: DebugUnifiedUpdateViewModel?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel!!.loading.value = isLoading
    }
}
