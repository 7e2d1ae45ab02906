/*
 * Click action for onboarding. Mode 0 calls viewModel.advance() directly. Any other mode launches
 * OnboardingActionJob in viewModelScope, so that job ends if the scope is cancelled.
 */
package app.ui.screens2

import androidx.lifecycle.viewModelScope
import app.stats.OnboardingActionJob
import com.oblatia.app.ui.viewmodel.OnboardingViewModel
import kotlinx.coroutines.launch

class OnboardingClickHandler(
    private val viewModel: OnboardingViewModel,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.advance()
            else -> handleClick()
        }
    }

    fun handleClick() {
        viewModel.viewModelScope.launch(block = OnboardingActionJob(viewModel))
    }
}
