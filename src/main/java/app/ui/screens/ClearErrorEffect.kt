/*
 * Clears the error message in the timer view model's state, writing only when the observed state
 * still holds one, so no new state is emitted when it is already null.
 */
package app.ui.screens

import androidx.compose.runtime.State
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel

internal suspend fun ClearErrorEffect(
    state: State<OfflineTimerUiState>,
    viewModel: OfflineTimerViewModel
) {
    if (state.value.errorMessage != null) {
        viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = null)
    }
}
