/*
 * Checks the phone number in the current login state against PHONE_PATTERN. On a mismatch it
 * records a phone error and stops; otherwise it starts LoginSmsJob in viewModelScope.
 */
package app.ui.screens2

import androidx.lifecycle.viewModelScope
import app.stats.LoginSmsJob
import app.stats.LoginUiState
import app.stats.copy
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.LoginViewModel
import kotlinx.coroutines.launch

class LoginSendSmsAction(viewModel: LoginViewModel) : () -> Unit {
    private val viewModel: LoginViewModel = viewModel

    override operator fun invoke() {
        val value: LoginUiState = this.viewModel.uiState.value
        if (!LoginViewModel.PHONE_PATTERN.matcher(value.phoneNumber).matches()) {
            this.viewModel.uiState.value = value.copy(phoneError = this.viewModel.context.getString(R.string.error_invalid_phone))
            return
        }
        // The job receives the state snapshot that was read before the check, not a fresh read.
        this.viewModel.viewModelScope.launch(block = LoginSmsJob(this.viewModel, value, null))
    }
}
