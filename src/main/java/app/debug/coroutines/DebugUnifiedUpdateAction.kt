package app.debug.coroutines

import a0.FlowDataHandler
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel

// Collects the update state for as long as the calling coroutine is active; never returns normally.
suspend fun DebugUnifiedUpdateAction(model: DebugUnifiedUpdateViewModel) {
    // Each emitted update state goes to a handler built from this model.
    model.updateSource.state.collect(FlowDataHandler(model, 1))
}
