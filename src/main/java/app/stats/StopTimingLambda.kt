/*
 * Reads the widget display-day count from the settings repository into the UI state. It marks
 * loading first and clears it whether the read succeeds or fails.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel

// WidgetSettingsViewModel中的加载设置Lambda
class LoadWidgetSettingsLambda(private val viewModel: WidgetSettingsViewModel) {
    suspend operator fun invoke() {
        // Loading is set before the try, so it shows even if the repository throws. Both branches
        // below reset it.
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)

        try {
            val displayDays = viewModel.settingsRepository.getWidgetDisplayDays()
            viewModel.uiState.value = viewModel.uiState.value.copy(
                widgetDisplayDays = displayDays,
                isLoading = false
            )
            Log.d("WidgetSettingsViewModel", "当前Widget显示天数: $displayDays")
        } catch (e: Exception) {
            Log.e("WidgetSettingsViewModel", "加载设置失败: ${e.message}", e)
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = "加载设置失败: ${e.message}"
            )
        }
    }
}
