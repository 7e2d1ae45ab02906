/*
 * Loads the offline timer screen's data as a suspend block over a coroutine scope. It raises the
 * loading flag, combines the repository's category and session streams with a request for today,
 * and wraps that flow so failures go to LoadErrorHandler. It then collects the wrapped flow into
 * FlowDataHandler.
 */
package app.ui.screens

import collectors.FlowDataHandler
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import kotlinx.coroutines.CoroutineScope
import flow.CatchingFlow
import flow.CombinedFlow
import handlers.LoadErrorHandler
import app.session.TimerRequest

class LoadCategoriesLambda(
    val viewModel: OfflineTimerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The loading flag is set before any flow is built or collected.
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
        val repository = viewModel.repository
        val today = repository.today()
        val categories = repository.categoryDao.getAllCategoriesFlow()
        val sessions = repository.sessionDao.observeAll()
        // Combine categories and sessions, route failures to the error handler, then collect.
        val combined = CombinedFlow(categories, sessions, TimerRequest(today, null, 0))
        val caught = CatchingFlow(combined, LoadErrorHandler(viewModel, null))
        caught.collect(FlowDataHandler(viewModel, 2))
    }
}
