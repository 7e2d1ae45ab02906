package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel

// WidgetSettingsViewModel中的更新Widget显示天数Lambda
class UpdateWidgetDaysLambda(
    private val viewModel: WidgetSettingsViewModel,
    private val days: Int
) {
    suspend operator fun invoke() {
        try {
            // The value is saved before the UI is updated. If saving throws, the UI keeps its old
            // day count and shows an error instead.
            viewModel.settingsRepository.setWidgetDisplayDays(days)
            viewModel.uiState.value = viewModel.uiState.value.copy(
                widgetDisplayDays = days
            )
            Log.d("WidgetSettingsViewModel", "更新Widget显示天数为: $days")
        } catch (e: Exception) {
            Log.e("WidgetSettingsViewModel", "更新设置失败: ${e.message}", e)
            viewModel.uiState.value = viewModel.uiState.value.copy(
                error = "更新设置失败: ${e.message}"
            )
        }
    }
}
