/*
 * Calls the excluded-apps view model's loadApps from a suspending context such as a coroutine or
 * an effect.
 */
package app.ui.screens2

import com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel

private suspend fun ExcludedAppsLoadEffect(
    viewModel: ExcludedAppsViewModel,
) {
    viewModel.loadApps()
}
