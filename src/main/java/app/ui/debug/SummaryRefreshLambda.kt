/*
 * Suspend lambda that refreshes the captured DebugSummaryTablesViewModel in one step and returns
 * Unit. The file-level suppressions let it extend the internal SuspendLambda. invoke creates a
 * copy tied to the given continuation and resumes it immediately.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui.debug

import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SummaryRefreshLambda(
    private val viewModel: DebugSummaryTablesViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * A failure result is rethrown by getOrThrow, so refresh then does not run.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        this.viewModel.refresh()
        return Unit
    }

    /**
     * Each call yields a new instance sharing the same viewModel. The scope value is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SummaryRefreshLambda(this.viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as SummaryRefreshLambda)
            .invokeSuspend(Result.success(Unit))
        return Unit
    }
}
