/*
 * Checks the login form held in a state flow, then runs one of four account calls on
 * UserRepository in a coroutine and writes loading, success and error fields back. login() is the
 * only entry point: it reads the current LoginUiState, stops at the first invalid field with an
 * error copy, and otherwise marks loading before the repository call.
 */
package com.oblatia.app.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import auth.AuthTokenStore
import app.session.UserRepository
import app.stats.LoginType
import app.stats.LoginUiState
import app.stats.copy
import androidx.lifecycle.viewModelScope
import com.oblatia.app.gplay.R
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoginViewModel @Inject constructor(
    application: Application,
    val userRepository: UserRepository,
    val loginService: AuthTokenStore
) : AndroidViewModel(application) {
    val context: Application = getApplication<Application>()
    /**
     * Screens observe this through stateHolder; login() both reads it and replaces it with copies.
     */
    val uiState = MutableStateFlow(
        LoginUiState(
            "", "", "", "", "",
            LoginType.PASSWORD,
            false, false, false, false,
            0,
            false,
            null, null, null, null, null, null
        )
    )
    /**
     * Read-only view of uiState for the screen.
     */
    val stateHolder = uiState.asStateFlow()

    /**
     * 登录；注册模式下注册。密码方式接受手机号或用户名，验证码方式要求手机号和6位验证码
     */
    fun login() {
        val state = uiState.value
        val isSms = state.loginType == LoginType.SMS_CODE
        // SMS mode accepts only a mobile number, so "user_01" passes the password check but fails
        // here, while "13812345678" passes both patterns.
        val pattern = if (isSms) PHONE_PATTERN else ACCOUNT_PATTERN
        if (!pattern.matcher(state.phoneNumber).matches()) {
            uiState.value = state.copy(phoneError = context.getString(R.string.error_invalid_phone))
            return
        }
        // Only the length is checked here, and only in SMS mode.
        if (isSms && state.smsCode.length != 6) {
            uiState.value = state.copy(smsCodeError = context.getString(R.string.error_invalid_sms_code))
            return
        }
        // Password confirmation applies only to registration without SMS.
        if (state.isRegisterMode && !isSms && state.password != state.confirmPassword) {
            uiState.value = state.copy(confirmPasswordError = "两次输入的密码不一致")
            return
        }
        uiState.value = state.copy(isLoading = true, errorMessage = null)
        viewModelScope.launch {
            val result = when {
                state.isRegisterMode && isSms ->
                    userRepository.register(state.phoneNumber, state.password, state.smsCode, state.nickname)
                // Register mode and SMS mode together pick one of four repository calls.
                state.isRegisterMode -> userRepository.registerWithoutSms(state.phoneNumber, state.password, state.nickname)
                isSms -> userRepository.loginWithSms(state.phoneNumber, state.smsCode)
                else -> userRepository.login(state.phoneNumber, state.password)
            }
            // Copies the latest uiState rather than the captured state, so edits made while the
            // request ran are kept.
            uiState.value = uiState.value.copy(
                isLoading = false,
                isLoginSuccess = result.isSuccess,
                errorMessage = result.exceptionOrNull()?.message
            )
        }
    }

    /**
     * PHONE_PATTERN is exposed as a Java static field, while ACCOUNT_PATTERN stays private to this
     * class.
     */
    companion object {
        // Mainland China mobile number
        @JvmField
        val PHONE_PATTERN: Pattern = Pattern.compile("^1[3-9]\\d{9}$")

        // Mobile number or 3-20 character username
        private val ACCOUNT_PATTERN: Pattern = Pattern.compile("^(1[3-9]\\d{9}|[a-zA-Z0-9_]{3,20})$")
    }
}
