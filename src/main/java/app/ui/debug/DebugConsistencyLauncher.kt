/*
 * Starts the data-consistency refresh as a coroutine in the view model's scope, so clearing the
 * view model cancels it; each call starts a new run.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import app.debug.coroutines.DebugConsistencyRefresh
import com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel
import kotlinx.coroutines.launch

class DebugConsistencyLauncher(
    private val viewModel: DebugDataConsistencyViewModel
) {
    fun launchRefresh() {
        viewModel.viewModelScope.launch(block = DebugConsistencyRefresh(viewModel))
    }
}
