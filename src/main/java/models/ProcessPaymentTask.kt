package models

import android.app.Activity
import com.oblatia.app.ui.viewmodel.PaymentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 发起支付（PaymentViewModel 的协程块）
class ProcessPaymentTask(
    private val viewModel: PaymentViewModel,
    private val activity: Activity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.purchase(activity)
    }
}
