package a0

import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

/** 把收到的更新状态交给调试页 ViewModel（kind 1）。 */
class FlowDataHandler(private val viewModel: DebugUnifiedUpdateViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.updateState.value = value
    }
}
