/*
 * Wraps the view model's app loading as a suspend function object, and it ignores the coroutine
 * scope it is given.
 */
package app.ui.debug

import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import kotlinx.coroutines.CoroutineScope

class AppsRefreshAction(
    private val selectedDate: DebugAppsViewModel
) : suspend (CoroutineScope) -> Unit {

    /** Invoked as a suspendable function via `invoke` */
    override suspend operator fun invoke(channelWrapper: CoroutineScope) {
        selectedDate.loadApps()
    }
}
