/*
 * Handles the Intent returned from a Google sign-in. It checks that the view model's login service
 * is a GoogleLoginManager, asks that manager to parse the result, and on success creates a local
 * user from the account fields. Every outcome copies the UI state with isLoading false and either
 * isLoginSuccess true or an error message, so the screen always leaves its loading state.
 * Exceptions thrown along the way are caught and reported the same way.
 */
package app.stats

import android.content.Intent
import android.util.Log
import com.oblatia.app.ui.viewmodel.LoginViewModel
import app.backup.GoogleLoginManager
import kotlinx.coroutines.CoroutineScope

/**
 * The class is a suspend function type taking a CoroutineScope, so it can be passed wherever such
 * a block is expected. The scope argument is not used.
 */
class GoogleLoginResultLambda(
    private val viewModel: LoginViewModel,
    private val intent: Intent?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            Log.d("LoginViewModel", "🔍 开始处理Google登录结果")
            
            // 检查loginService是否存在
            val loginService = viewModel.loginService
            if (loginService == null) {
                Log.e("LoginViewModel", "❌ Google登录管理器不可用")
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    errorMessage = "Google登录管理器不可用"
                )
                return
            }
            
            // 安全地转换为GoogleLoginManager类型
            val googleManager = if (loginService is GoogleLoginManager) {
                loginService
            } else {
                Log.e("LoginViewModel", "❌ Google登录管理器类型不正确: ${loginService::class.java.simpleName}")
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    errorMessage = "Google登录管理器类型不正确"
                )
                return
            }
            
            Log.d("LoginViewModel", "✅ 调用GoogleLoginManager处理登录结果")
            val result = googleManager.handleLoginResult(intent)
            Log.d("LoginViewModel", "📋 Google登录结果: success=${result.success}, account=${result.account?.displayName}")
            
            // Both the success flag and a non-null account are required. A success with a null
            // account falls through to the failure branch.
            if (result.success && result.account != null) {
                val account = result.account!!
                Log.d("LoginViewModel", "🎉 Google登录成功: ${account.displayName} (${account.email})")
                
                Log.d("LoginViewModel", "💾 创建本地Google用户")
                // The id token becomes userId and the email becomes password. Any missing field is
                // replaced by an empty string.
                val userResult = viewModel.userRepository.createUser(
                    userId = account.idToken ?: "",
                    password = account.email ?: "",
                    nickname = account.displayName ?: "",
                    avatarUrl = account.photoUrl?.toString() ?: ""
                )
                
                // createUser returns a Result. Both branches clear loading, but only success sets
                // isLoginSuccess.
                userResult.fold(
                    onSuccess = { user ->
                        Log.d("LoginViewModel", "✅ Google用户创建成功: ${user.nickname}")
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            isLoading = false,
                            isLoginSuccess = true,
                            errorMessage = null
                        )
                    },
                    onFailure = { error ->
                        Log.e("LoginViewModel", "❌ 创建用户失败", error)
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            isLoading = false,
                            errorMessage = "创建用户失败: ${error.message}"
                        )
                    }
                )
            } else {
                Log.w("LoginViewModel", "⚠️ Google登录失败: ${result.message}")
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    errorMessage = result.message ?: "Google登录失败"
                )
            }
        } catch (e: Exception) {
            Log.e("LoginViewModel", "处理Google登录结果失败", e)
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                errorMessage = "处理Google登录结果失败: ${e.message}"
            )
        }
    }
    
}
