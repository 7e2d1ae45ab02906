/*
 * Coroutine body that calls refresh on a DebugSummaryTablesViewModel. create makes a fresh copy
 * bound to the given completion. invoke builds that copy and runs invokeSuspend once with a Unit
 * success. invokeSuspend rethrows any failure carried by its result before refreshing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.debug

import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class SummaryTablesRefreshContinuation(
    @JvmField val viewModel: DebugSummaryTablesViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SummaryTablesRefreshContinuation(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p1 as CoroutineScope, p2 as Continuation<*>) as SummaryTablesRefreshContinuation
        continuation.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        viewModel.refresh()
        return Unit
    }
}
