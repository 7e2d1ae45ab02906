/*
 * Builds the login and registration screen from LoginViewModel state; each recomposition reads one
 * snapshot and derives the visible fields, error texts and button states from it. Phone, password
 * and confirm-password edits, the mode toggle and the tab choice go through a local update helper
 * or the tab lambda. SMS code and nickname edits, sending a code and both Google buttons go
 * through helper objects built around the view model. Google sign-in runs through an
 * activity-result launcher that an effect keyed on googleSignInIntent drives, and an effect keyed
 * on isLoginSuccess tells the caller when login succeeds.
 */
package com.oblatia.app.ui.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose4.ComposeContentLambda
import app.ui.painter.LambdaDispatcher
import app.stats.LoginType
import app.stats.copy
import app.ui.screens2.GoogleSignInLaunchEffect
import app.ui.screens2.LoginClickAction
import app.ui.screens2.LoginFieldBinding
import app.ui.screens2.LoginSendSmsAction
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.LoginViewModel

/**
 * 登录 / 注册页：密码与验证码两种方式，Google 登录
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(onBack: () -> Unit, onLoginSuccess: () -> Unit, viewModel: LoginViewModel = viewModel()) {
    // Reads come from stateHolder, while the local update helper below writes viewModel.uiState;
    // these are two separate members.
    val state = viewModel.stateHolder.collectAsState()
    val ui = state.value
    val context = LocalContext.current
    // The launcher has to be registered during composition. It hands every activity result,
    // whatever its result code, to a LambdaDispatcher built from the view model and 14.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        LambdaDispatcher(viewModel, 14)(result)
    }
    // The effect restarts each time googleSignInIntent changes. It gets the State object rather
    // than the snapshot, so it can read values newer than this composition.
    LaunchedEffect(ui.googleSignInIntent) { GoogleSignInLaunchEffect(state, launcher, viewModel)(this) }
    // Keyed on the flag, so onLoginSuccess runs when the flag becomes true. A later recomposition
    // with the flag still true does not call it again; only a change to false and back to true
    // does.
    LaunchedEffect(ui.isLoginSuccess) { if (ui.isLoginSuccess) onLoginSuccess() }
    // Applies the copy function to the current uiState value and stores the result, so each edit
    // can clear the errors named in the same copy call.
    fun update(change: (app.stats.LoginUiState) -> app.stats.LoginUiState) {
        viewModel.uiState.value = change(viewModel.uiState.value)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.account_login_register)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_button))
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // 登录方式的标签（ComposeContentLambda 8：密码、验证码；点击换登录方式）
            @Suppress("UNCHECKED_CAST")
            TabRow(selectedTabIndex = ui.loginType.ordinal,
                tabs = ComposeContentLambda(listOf(LoginType.PASSWORD, LoginType.SMS_CODE), state, viewModel, 8) as @Composable () -> Unit)
            // Each keystroke stores the new text and sets phoneError and errorMessage to null in
            // one copy; the field's error outline and the message under it follow
            // phoneNumberError.
            OutlinedTextField(
                value = ui.phoneNumber,
                onValueChange = { v -> update { it.copy(phoneNumber = v, phoneError = null, errorMessage = null) } },
                label = { Text(stringResource(R.string.login_phone_number)) },
                isError = ui.phoneNumberError != null,
                supportingText = ui.phoneNumberError?.let { { Text(it) } },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // Password mode shows the password fields; every other login type takes the else
            // branch with the SMS code row.
            if (ui.loginType == LoginType.PASSWORD) {
                // Password edits clear only errorMessage, since this field has no error state of
                // its own.
                OutlinedTextField(
                    value = ui.password,
                    onValueChange = { v -> update { it.copy(password = v, errorMessage = null) } },
                    label = { Text(stringResource(R.string.login_password)) },
                    placeholder = { Text(stringResource(R.string.login_password_placeholder)) },
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                // The confirm field appears only when registering in password mode; registering
                // with an SMS code has no confirm field.
                if (ui.isRegisterMode) {
                    OutlinedTextField(
                        value = ui.confirmPassword,
                        onValueChange = { v -> update { it.copy(confirmPassword = v, confirmPasswordError = null) } },
                        label = { Text(stringResource(R.string.login_confirm_password)) },
                        placeholder = { Text(stringResource(R.string.login_confirm_password_placeholder)) },
                        visualTransformation = PasswordVisualTransformation(),
                        isError = ui.confirmPasswordError != null,
                        supportingText = ui.confirmPasswordError?.let { { Text(it) } },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The code field and the nickname field use LoginFieldBinding with the same
                    // view model and differ only in the number passed, 0 here and 1 below.
                    OutlinedTextField(
                        value = ui.smsCode,
                        onValueChange = LoginFieldBinding(viewModel, 0),
                        label = { Text(stringResource(R.string.login_verification_code)) },
                        placeholder = { Text(stringResource(R.string.login_verification_code_placeholder)) },
                        isError = ui.smsCodeError != null,
                        supportingText = ui.smsCodeError?.let { { Text(it) } },
                        singleLine = true,
                        modifier = Modifier.weight(1f)
                    )
                    // The button is disabled while a code is being sent and until countDown is
                    // back to 0. For example, at countDown 45 it shows the countdown text and
                    // stays disabled.
                    OutlinedButton(onClick = LoginSendSmsAction(viewModel), enabled = !ui.isSendingCode && ui.countDown == 0) {
                        Text(
                            when {
                                // isSendingCode is checked first, so the sending label wins even
                                // when a countdown is also running.
                                ui.isSendingCode -> stringResource(R.string.login_sending_code)
                                ui.countDown > 0 -> stringResource(R.string.login_countdown, ui.countDown)
                                else -> stringResource(R.string.login_send_code)
                            }
                        )
                    }
                }
            }
            // The nickname field shows in register mode for both login types.
            if (ui.isRegisterMode) {
                OutlinedTextField(
                    value = ui.nickname,
                    onValueChange = LoginFieldBinding(viewModel, 1),
                    label = { Text(stringResource(R.string.login_nickname_optional)) },
                    placeholder = { Text(stringResource(R.string.login_nickname_placeholder)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Only the general errorMessage is shown here; field errors appear under their own
            // fields.
            ui.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // viewModel.login() is called in both modes, and only the label changes with
            // isRegisterMode; the button stays disabled while isLoading is true.
            Button(onClick = { viewModel.login() }, enabled = !ui.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (ui.isRegisterMode) R.string.register_button else R.string.login_button))
            }
            // Flips isRegisterMode from the current uiState value and clears errorMessage; field
            // errors such as confirmPasswordError keep their values.
            TextButton(onClick = { update { it.copy(isRegisterMode = !it.isRegisterMode, errorMessage = null) } }) {
                Text(stringResource(if (ui.isRegisterMode) R.string.login_to_login else R.string.login_to_register))
            }
            // Both Google buttons use LoginClickAction with the same context and view model and
            // differ only in the number, 0 here and 1 below.
            OutlinedButton(onClick = LoginClickAction(context, viewModel, 0), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.login_with_google))
            }
            TextButton(onClick = LoginClickAction(context, viewModel, 1)) {
                Text(stringResource(R.string.login_switch_google_account))
            }
        }
    }
}
