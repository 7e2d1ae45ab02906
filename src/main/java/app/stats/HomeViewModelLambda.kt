package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeViewModelLambda(
    private val viewModel: HomeViewModel
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        val preferenceFlow = viewModel.appInfoRepository.appSettingsRepository.observeSettings()
        // The flow never completes, so this suspends for as long as the scope is active
        preferenceFlow.collect { value ->
            coroutineScope.launch {
                // Each value gets its own child coroutine, so collection never waits on the
                // handler and handlers may overlap.
                viewModel.onPreferencesChanged(value)
            }
        }
    }
}
