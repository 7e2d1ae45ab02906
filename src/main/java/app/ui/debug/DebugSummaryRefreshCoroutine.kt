/*
 * Adapts refreshSummaries into a suspend block that can be passed to launch; the scope argument is
 * ignored.
 */
package app.ui.debug

import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import kotlinx.coroutines.CoroutineScope

class DebugSummaryRefreshCoroutine(
    private val viewModel: DebugSummaryTablesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshSummaries()
    }
}
