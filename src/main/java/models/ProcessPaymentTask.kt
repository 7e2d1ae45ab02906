/*
 * Runs PaymentViewModel.purchase with one activity as a SuspendBlockTask; copy carries the same
 * view model and activity into each new instance.
 */
package models

import android.app.Activity
import com.oblatia.app.ui.viewmodel.PaymentViewModel
import kotlin.coroutines.Continuation

// 发起支付（PaymentViewModel 的协程块，ActionDispatcher 23 启动）
class ProcessPaymentTask(
    private val viewModel: PaymentViewModel,
    private val activity: Activity,
    completion: Continuation<Any?>?,
) : SuspendBlockTask(completion) {
    override suspend fun run() = viewModel.purchase(activity)

    override fun copy(completion: Continuation<Any?>) = ProcessPaymentTask(viewModel, activity, completion)
}
