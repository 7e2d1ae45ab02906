/*
 * Polls every five seconds while the view model's running flag holds, calling refresh only when
 * its loading flag is true.
 */
package app.debug.coroutines

import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import kotlinx.coroutines.delay

class UnifiedUpdateLoop(private val viewModel: DebugUnifiedUpdateViewModel) {
    suspend fun run() {
        while (viewModel.running) {
            if (viewModel.loading.value) {
                viewModel.refresh()
            }
            delay(5000)
        }
    }
}
