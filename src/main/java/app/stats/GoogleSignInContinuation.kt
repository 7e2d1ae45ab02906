/*
 * Starts a Google sign-in for the login view model and reports every outcome only through its
 * uiState. It marks the state as loading, signs the current account out, then gets a sign-in
 * Intent and stores it as googleSignInIntent. When accountPicker is true it first tries a method
 * looked up by reflection. Every path that ends in an Exception clears isLoading, and each failure
 * puts a message in confirmPasswordError. Two nested catch blocks keep any Exception from leaving
 * the function.
 */
package app.stats

import android.content.Intent
import android.util.Log
import app.backup.GoogleLoginManager
import com.oblatia.app.ui.viewmodel.LoginViewModel

suspend fun startGoogleSignIn(
    model: LoginViewModel,
    accountPicker: Boolean
) {
    // Set before any work, so loading shows while sign-out and the Intent lookup run.
    model.uiState.value = model.uiState.value.copy(isLoading = true)
    val loginService = model.loginService
    try {
        if (loginService == null) {
            model.uiState.value = model.uiState.value.copy(
                isLoading = false,
                confirmPasswordError = "Google登录不可用，请检查配置"
            )
        } else {
            Log.d("LoginViewModel", "🔄 登录前强制执行退出操作")
            (loginService as GoogleLoginManager).forceSignOut()

            try {
                Log.d("LoginViewModel", "🔍 开始启动Google登录流程")

                val googleManager = model.loginService
                // Re-reads loginService and smart-casts it, so the calls below use
                // GoogleLoginManager members directly.
                if (googleManager !is GoogleLoginManager) {
                    Log.e(
                        "LoginViewModel",
                        "❌ Google登录管理器类型不正确: ${googleManager?.javaClass?.simpleName}"
                    )
                    model.uiState.value = model.uiState.value.copy(
                        isLoading = false,
                        confirmPasswordError = "Google登录管理器类型不正确"
                    )
                } else {
                    Log.d(
                        "LoginViewModel",
                        "✅ 获取Google登录Intent${if (accountPicker) "（带账号选择器）" else ""}"
                    )

                    // 根据accountPicker参数决定使用不同的方法
                    val signInIntent = try {
                        if (accountPicker) {
                            // 使用反射调用带账号选择器的方法
                            val method =
                                googleManager.javaClass.getMethod("getSignInIntentWithAccountPicker")
                            // The method is found by name at run time. A missing method or a
                            // non-Intent result throws and falls into the catch below.
                            method.invoke(googleManager) as Intent
                        } else {
                            googleManager.getSignInIntent()
                        }
                    } catch (e: Exception) {
                        Log.w(
                            "LoginViewModel",
                            "getSignInIntentWithAccountPicker not available, using getSignInIntent",
                            e
                        )
                        // A failure in either branch, including the plain call, leads to one retry
                        // here. If this throws too, the enclosing catch reports it.
                        googleManager.getSignInIntent()
                    }

                    Log.d("LoginViewModel", "🚀 设置Google登录Intent到UI状态")

                    model.uiState.value = model.uiState.value.copy(
                        isLoading = false,
                        googleSignInIntent = signInIntent
                    )
                }
            } catch (e: Exception) {
                Log.e("LoginViewModel", "❌ 启动Google登录失败", e)
                model.uiState.value = model.uiState.value.copy(
                    isLoading = false,
                    confirmPasswordError = "启动Google登录失败: ${e.message}"
                )
            }
        }
    } catch (e: Exception) {
        Log.e("LoginViewModel", "Google登录失败", e)
        model.uiState.value = model.uiState.value.copy(
            isLoading = false,
            confirmPasswordError = "Google登录失败: ${e.message}"
        )
    }
}
