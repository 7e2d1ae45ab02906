/*
 * Clears the warning in the timer view model's state, writing only when the observed state still
 * holds one, so no new state is emitted otherwise.
 */
package app.ui.screens

import androidx.compose.runtime.State
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel

internal suspend fun ClearWarningEffect(
    state: State<OfflineTimerUiState>,
    viewModel: OfflineTimerViewModel
) {
    if (state.value.warning != null) {
        viewModel.uiState.value = viewModel.uiState.value.copy(warning = null)
    }
}
