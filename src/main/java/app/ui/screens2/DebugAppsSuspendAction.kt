package app.ui.screens2

import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import kotlinx.coroutines.CoroutineScope

// Launched-effect body for the debug apps screen.
internal class DebugAppsSuspendAction(private val viewModel: DebugAppsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs each time the effect is launched. The argument 14 is passed to loadRecentUsage
        // unchanged.
        viewModel.loadRecentUsage(14)
    }
}
