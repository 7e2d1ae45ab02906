/*
 * Loads the user's subscription into the payment UI state. It raises isLoading before the
 * repository call and lowers it again on success or failure.
 */
package app.stats

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.PaymentViewModel
import kotlinx.coroutines.launch

fun PaymentViewModel.loadSubscription() {
    viewModelScope.launch {
        _uiState.value = _uiState.value.copy(isLoading = true)
        try {
            // A null result from the repository gives a null subscriptionInfo, which is still
            // written to state; otherwise each domain field is copied into the use case's info
            // type.
            val subscriptionInfo = userRepository.getSubscription()?.let { domain ->
                GetSubscriptionUseCase.SubscriptionInfo(
                    isPremium = domain.isPremium,
                    subscriptionStatus = domain.subscriptionStatus,
                    remainingTrialDays = domain.remainingTrialDays,
                    isTrialExpired = domain.isTrialExpired,
                    paymentTime = domain.paymentTime,
                    paymentAmount = domain.paymentAmount
                )
            }
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                subscriptionInfo = subscriptionInfo
            )
        } catch (e: Exception) {
            // On failure the earlier subscriptionInfo stays as it was; a null exception message
            // shows up as "null" in the error text.
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                errorMessage = "Failed to load subscription info: ${e.message}"
            )
        }
    }
}
