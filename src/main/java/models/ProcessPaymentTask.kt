@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package models

import android.app.Activity
import com.oblatia.app.ui.viewmodel.PaymentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// 发起支付（PaymentViewModel 的协程块，ActionDispatcher 23 启动）
class ProcessPaymentTask(
    private val viewModel: PaymentViewModel,
    private val activity: Activity,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (started) return Unit
        started = true
        val outcome = suspend { viewModel.purchase(activity) }
            .startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProcessPaymentTask(viewModel, activity, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProcessPaymentTask).invokeSuspend(Result.success(Unit))
}
