/*
 * Acts as a no-argument callback that stops the unified update service and then asks the view
 * model to refresh its status.
 */
package app.ui.debug

import android.content.Context
import com.oblatia.app.service.UnifiedUpdateService
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel

class StopUpdateAction(
    private val context: Context,
    private val viewModel: DebugUnifiedUpdateViewModel
) : () -> Unit {
    override fun invoke() {
        UnifiedUpdateService.stopUnifiedUpdate(context)
        viewModel.refreshStatus()
    }
}
