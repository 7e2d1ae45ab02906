/*
 * Loads the subscription state through the view model's subscription manager and publishes it to
 * the view model.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.SettingsViewModel

// SettingsViewModel中的加载订阅信息Lambda

class LoadSubscriptionLambda(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        try {
            val subscriptionState = viewModel.subscriptionManager.getSubscriptionState()
            viewModel.subscriptionState.value = subscriptionState
        } catch (e: Exception) {
            // On failure the earlier subscription state stays as it was, and only the UI error is
            // set.
            viewModel.uiState.value = viewModel.uiState.value.copy(error = "加载订阅信息失败: ${e.message}")
        }
    }
}
