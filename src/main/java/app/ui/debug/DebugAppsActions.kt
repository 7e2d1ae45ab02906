/*
 * Wraps one of six operations on a DebugAppsViewModel as a no-argument callback, picked by an
 * integer code fixed at construction. Codes 0 to 4 launch a coroutine block in viewModelScope, so
 * that work is cancelled when the view model is cleared. Any other code calls loadRecentUsage(14)
 * directly, without launching.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.debug.viewmodel.DebugAppsClearCoroutine
import com.oblatia.app.ui.debug.viewmodel.DebugAppsLoadCoroutine
import com.oblatia.app.ui.debug.viewmodel.DebugAppsRefreshCoroutine
import com.oblatia.app.ui.debug.viewmodel.DebugAppsResetCoroutine
import com.oblatia.app.ui.debug.viewmodel.DebugAppsSyncCoroutine
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import kotlinx.coroutines.launch

/** Callbacks on [DebugAppsViewModel], selected by [action]. */
class DebugAppsActions(
    private val action: Int,
    private val viewModel: DebugAppsViewModel
) : () -> kotlin.Unit {
    override fun invoke() {
        // Every call builds a new block and starts a separate job, and earlier jobs are not
        // cancelled here.
        when (action) {
            0 -> viewModel.viewModelScope.launch(block = DebugAppsLoadCoroutine(viewModel))
            1 -> viewModel.viewModelScope.launch(block = DebugAppsRefreshCoroutine(viewModel))
            2 -> viewModel.viewModelScope.launch(block = DebugAppsSyncCoroutine(viewModel))
            3 -> viewModel.viewModelScope.launch(block = DebugAppsClearCoroutine(viewModel))
            4 -> viewModel.viewModelScope.launch(block = DebugAppsResetCoroutine(viewModel))
            else -> viewModel.loadRecentUsage(14)
        }
    }
}
