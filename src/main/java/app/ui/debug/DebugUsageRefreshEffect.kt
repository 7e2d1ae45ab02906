/*
 * Reloads the debug usage data when invoked; the scope argument is accepted but never used.
 */
package app.ui.debug

import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel
import kotlinx.coroutines.CoroutineScope

class DebugUsageRefreshEffect(
    private val viewModel: DebugUsageViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadUsageData()
    }
}
