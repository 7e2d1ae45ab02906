/*
 * Runs one of four debug-settings actions on a view model, picked by variant. Variants 0, 1 and 2
 * each launch a coroutine in viewModelScope that builds the matching job with the view model and
 * invokes it. Any other value calls handleAction directly, without launching a coroutine.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.DebugSettingsViewModel
import debugjobs.FirstDebugSettingsJob
import debugjobs.SecondDebugSettingsJob
import debugjobs.ThirdDebugSettingsJob
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class DebugSettingsActionLambda(
    @JvmField val viewModel: DebugSettingsViewModel,
    @JvmField val variant: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                viewModel.viewModelScope.launch { FirstDebugSettingsJob(viewModel)() }
            }
            1 -> {
                viewModel.viewModelScope.launch { SecondDebugSettingsJob(viewModel)() }
            }
            2 -> {
                viewModel.viewModelScope.launch { ThirdDebugSettingsJob(viewModel)() }
            }
            else -> viewModel.handleAction()
        }
    }
}
