package app.ui.screens2

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launched-effect body that starts the sync in the view model's scope.
internal class WidgetSettingsSyncAction(private val viewModel: WidgetSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The sync is launched in viewModelScope, not in the effect's scope. It keeps running if
        // the effect is cancelled, and invoke returns without waiting for it.
        viewModel.viewModelScope.launch {
            viewModel.syncFromRepository()
        }
    }
}
