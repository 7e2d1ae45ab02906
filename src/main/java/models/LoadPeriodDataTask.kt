@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package models

import app.stats.loadHomePeriodData
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** 首页切换周期后重新读取所选分类的图表数据（ActionDispatcher 20 启动）。 */
class LoadPeriodDataTask(
    private val categoryId: Int,
    private val viewModel: HomeViewModel,
    private val period: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (started) return Unit
        started = true
        val outcome = suspend { loadHomePeriodData(categoryId, viewModel, period) }
            .startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadPeriodDataTask(categoryId, viewModel, period, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as LoadPeriodDataTask).invokeSuspend(Result.success(Unit))
}
