/*
 * Suspend lambda that calls refresh on the captured DebugSummaryTablesViewModel and finishes
 * without suspending. invoke builds a fresh copy through create, bound to the given continuation,
 * and runs it at once with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui.debug

import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class RefreshLambda(
    private val viewModel: DebugSummaryTablesViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * getOrThrow rethrows a failed resume before refresh is reached.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        this.viewModel.refresh()
        return Unit
    }

    /**
     * The value argument is ignored; only viewModel carries over to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshLambda(this.viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as RefreshLambda).invokeSuspend(Result.success(Unit))
        return Unit
    }
}
