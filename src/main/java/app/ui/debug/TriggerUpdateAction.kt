/*
 * When invoked, starts a manual update through UnifiedUpdateService and then asks the view model
 * to refresh, in that order.
 */
package app.ui.debug

import android.content.Context
import com.oblatia.app.service.UnifiedUpdateService
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel

class TriggerUpdateAction(
    private val context: Context,
    private val viewModel: DebugUnifiedUpdateViewModel
) : Function0<Unit> {
    override fun invoke() {
        UnifiedUpdateService.Companion.triggerManualUpdate(context)
        viewModel.refresh()
    }
}
