/*
 * Counts uiState's countdown from 60 down to 1, one step per second, then sets it to 0.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.LoginViewModel
import kotlinx.coroutines.delay

suspend fun countdownLogin(viewModel: LoginViewModel) {
    repeat(60) { i ->
        viewModel.uiState.value = viewModel.uiState.value.copy(countdownSeconds = 60 - i)
        delay(1000)
    }
    viewModel.uiState.value = viewModel.uiState.value.copy(countdownSeconds = 0)
}
