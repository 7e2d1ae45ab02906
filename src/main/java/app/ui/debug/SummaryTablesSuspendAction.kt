/*
 * Suspend function object that refreshes the view model and ignores its scope argument; its type
 * matches the block parameter of launch.
 */
package app.ui.debug

import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import kotlinx.coroutines.CoroutineScope

class SummaryTablesSuspendAction(
    private val coroutineScope: DebugSummaryTablesViewModel
) : suspend (CoroutineScope) -> Unit {

    /** Invoked as a suspendable function via `invoke` */
    override suspend operator fun invoke(channelWrapper: CoroutineScope) {
        coroutineScope.refresh()
    }
}
