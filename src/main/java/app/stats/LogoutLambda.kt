/*
 * Logs the user out through the repository and sets the loading flag around the call. The current
 * user is cleared only when logout succeeds.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.SettingsViewModel

// SettingsViewModel中的退出登录Lambda
class LogoutLambda(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, error = null)
            viewModel.userRepository.logout()
            viewModel.currentUser.value = null
        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(error = "退出登录失败: ${e.message}")
        } finally {
            // The finally block clears loading on both paths and keeps any error set in catch.
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false)
        }
    }
}
