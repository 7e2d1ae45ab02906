/*
 * Suspending check that reads the payment state once when run and calls onTrigger only if
 * isPaymentSuccess is true.
 */
package app.ui.screens2

import androidx.compose.runtime.State

import app.stats.PaymentUiState

import kotlinx.coroutines.CoroutineScope

class StateTriggerCoroutine(
    val onTrigger: () -> Unit,
    val state: State<PaymentUiState>
) {
    suspend operator fun CoroutineScope.invoke() {
        if (state.value.isPaymentSuccess) {
            onTrigger()
        }
    }
}
