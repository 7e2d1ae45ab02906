/*
 * Holds a DebugDataConsistencyViewModel and, when invoked, launches one coroutine in that view
 * model's scope. Variant 0 runs DebugConsistencyRefresh and any other value runs
 * DebugConsistencyJob, each built around the same view model.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import app.ui.usage.DebugConsistencyJob
import app.debug.coroutines.DebugConsistencyRefresh
import com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class DataConsistencyActionLambda(
    @JvmField val viewModel: DebugDataConsistencyViewModel,
    @JvmField val variant: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // launch returns at once, and the work runs later inside viewModelScope, so it
                // ends when that scope is cancelled.
                viewModel.viewModelScope.launch(block = DebugConsistencyRefresh(viewModel))
            }
            else -> {
                viewModel.viewModelScope.launch(block = DebugConsistencyJob(viewModel))
            }
        }
    }
}
