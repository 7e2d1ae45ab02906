package app.stats

import com.oblatia.app.ui.viewmodel.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 发送短信验证码，成功后开始 60 秒倒计时
class LoginSmsJob(
    private val viewModel: LoginViewModel,
    private val state: LoginUiState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = viewModel.uiState.value.copy(isSendingCode = true, errorMessage = null)
        val type = if (state.isRegisterMode) "register" else "login"
        val result = viewModel.userRepository.sendSmsCode(state.phoneNumber, type)
        viewModel.uiState.value = viewModel.uiState.value.copy(
            isSendingCode = false,
            errorMessage = result.exceptionOrNull()?.let { "发送验证码失败: ${it.message}" }
        )
        if (result.isSuccess) countdownLogin(viewModel)
    }
}

class GoogleSignInContinuation(
    private val viewModel: LoginViewModel,
    private val accountPicker: Boolean
) {
    suspend fun run() = startGoogleSignIn(viewModel, accountPicker)
}
