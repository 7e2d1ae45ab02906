/*
 * Suspends on the view model's repository load() and returns whatever it yields.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.OnboardingViewModel

suspend fun loadOnboarding(viewModel: OnboardingViewModel): Any? {
    return viewModel.repository.load()
}
