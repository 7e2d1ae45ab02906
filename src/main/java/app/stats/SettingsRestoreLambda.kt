/*
 * Collects the repository's current-user flow into SettingsFlowCollector(this, 1) until cancelled.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.SettingsViewModel

suspend fun SettingsViewModel.restoreSettings() {
    userRepository.currentUser.collect(SettingsFlowCollector(this, 1))
}
