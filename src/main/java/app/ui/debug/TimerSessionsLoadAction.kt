/*
 * Turns loading timer-session data into a callable; each invoke launches a coroutine in the view
 * model's scope and returns at once.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import app.debug.coroutines.TimerSessionsRefreshTask
import com.oblatia.app.ui.debug.viewmodel.DebugTimerSessionsViewModel
import kotlinx.coroutines.launch

/**
 * 计时会话加载动作
 *
 * 将"加载计时会话数据"封装为独立可调用对象。
 */
class TimerSessionsLoadAction(private val viewModel: DebugTimerSessionsViewModel) {
    /**
     * 在 viewModelScope 中启动 TimerSessionsRefreshTask。
     */
    operator fun invoke() {
        viewModel.viewModelScope.launch {
            // The task is constructed with the view model inside the launched coroutine, not at
            // the call site.
            app.debug.coroutines.TimerSessionsRefreshTask(viewModel)
        }
    }
}
