package app.stats

import android.content.Intent

// Kotlin-side copy(name = value) for the Java LoginUiState, under the names callers use
// (phoneError = phoneNumberError, countdownSeconds = countDown).
fun LoginUiState.copy(
    phoneNumber: String = this.phoneNumber,
    password: String = this.password,
    confirmPassword: String = this.confirmPassword,
    smsCode: String = this.smsCode,
    nickname: String = this.nickname,
    loginType: LoginType = this.loginType,
    isRegisterMode: Boolean = this.isRegisterMode,
    passwordVisible: Boolean = this.passwordVisible,
    isLoading: Boolean = this.isLoading,
    isSendingCode: Boolean = this.isSendingCode,
    countdownSeconds: Int = this.countDown,
    isLoginSuccess: Boolean = this.isLoginSuccess,
    phoneError: String? = this.phoneNumberError,
    passwordError: String? = this.passwordError,
    confirmPasswordError: String? = this.confirmPasswordError,
    smsCodeError: String? = this.smsCodeError,
    errorMessage: String? = this.errorMessage,
    googleSignInIntent: Intent? = this.googleSignInIntent
): LoginUiState = LoginUiState(
    phoneNumber, password, confirmPassword, smsCode, nickname, loginType, isRegisterMode, passwordVisible,
    isLoading, isSendingCode, countdownSeconds, isLoginSuccess, phoneError, passwordError,
    confirmPasswordError, smsCodeError, errorMessage, googleSignInIntent
)
