package app.ui.widget

import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel

/** Click on a widget preset row: sets the widget's display days to this preset's days. */
class PresetSelectLambda(private val viewModel: WidgetSettingsViewModel, private val days: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.updateWidgetDisplayDays(days)
    }
}
