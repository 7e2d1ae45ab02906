package app.ui.screens2

import com.oblatia.app.ui.viewmodel.SettingsViewModel

// Backup card buttons: kind 0 runs a manual backup, any other kind restores from the latest backup.
class TwoArgFunctionHost(private val viewModel: SettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.performManualBackup() else viewModel.restoreData()
    }
}
