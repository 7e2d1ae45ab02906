/*
 * Turns text input into LoginUiState updates on the view model, for use as a text field's change
 * callback; invoke only forwards to handleInput.
 */
package app.ui.screens2

import app.stats.LoginUiState
import app.stats.copy
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.LoginViewModel

// Mode 0 binds the SMS code field, any other mode binds the nickname field
class LoginFieldBinding(viewModel: LoginViewModel, mode: Int) : (String) -> Unit {
    private val viewModel: LoginViewModel = viewModel
    private val mode: Int = mode

    fun handleInput(input: String) {
        when (this.mode) {
            0 -> {
                val value: LoginUiState = this.viewModel.uiState.value
                // Both error fields are cleared first, so an entry that passes the length check
                // leaves no error shown.
                this.viewModel.uiState.value = value.copy(smsCode = input, smsCodeError = null, errorMessage = null)
                // Only the length is checked. An empty entry and exactly six characters pass:
                // "123" sets smsCodeError, while "" and "123456" do not.
                if (input.length > 0 && input.length != 6) {
                    this.viewModel.uiState.value = this.viewModel.uiState.value.copy(smsCodeError = this.viewModel.context.getString(R.string.error_invalid_sms_code))
                }
            }
            else -> {
                val value2: LoginUiState = this.viewModel.uiState.value
                // Nickname input is stored exactly as typed, with no validation.
                this.viewModel.uiState.value = value2.copy(nickname = input)
            }
        }
    }

    override operator fun invoke(p1: String) {
        handleInput(p1)
    }
}
