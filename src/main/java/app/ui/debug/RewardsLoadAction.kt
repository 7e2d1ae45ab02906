/*
 * Turns loading reward data into a callable that starts a coroutine in the view model's scope and
 * returns without waiting for it.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import app.debug.coroutines.RewardsRefreshTask
import com.oblatia.app.ui.debug.viewmodel.DebugRewardsViewModel
import kotlinx.coroutines.launch

/**
 * 奖励加载动作
 *
 * 将"加载奖励数据"封装为可调用对象。
 */
class RewardsLoadAction(private val viewModel: DebugRewardsViewModel) {
    /**
     * 在 viewModelScope 中启动 RewardsRefreshTask。
     */
    operator fun invoke() {
        // Each call launches a separate coroutine, which is cancelled along with the view model.
        viewModel.viewModelScope.launch {
            app.debug.coroutines.RewardsRefreshTask(viewModel)
        }
    }
}
