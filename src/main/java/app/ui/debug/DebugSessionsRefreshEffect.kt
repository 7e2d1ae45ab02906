/*
 * Reloads the debug sessions when invoked; the scope argument is accepted but never used.
 */
package app.ui.debug

import com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel
import kotlinx.coroutines.CoroutineScope

class DebugSessionsRefreshEffect(
    private val viewModel: DebugSessionsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadSessions()
    }
}
