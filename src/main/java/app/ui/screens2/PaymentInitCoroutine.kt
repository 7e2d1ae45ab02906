/*
 * Suspending extension, run inside a coroutine scope, that starts the payment view model's
 * initialization.
 */
package app.ui.screens2

import com.oblatia.app.ui.viewmodel.PaymentViewModel

import kotlinx.coroutines.CoroutineScope

class PaymentInitCoroutine(
    val viewModel: PaymentViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.initialize()
    }
}
