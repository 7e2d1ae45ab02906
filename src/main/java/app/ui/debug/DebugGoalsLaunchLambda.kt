/*
 * Coroutine body that, when run, hands a new DebugGoalsLaunchTask built from the captured view
 * model to u7.r2_2.A0, together with d3.a_2.w(viewModel). invoke builds a fresh instance bound to
 * the given continuation through create. It then runs invokeSuspend at once with a successful Unit
 * result and returns Unit, whatever the body returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.debug

import com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
import tasks.DebugGoalsLaunchTask

/** Launches the goals task in the view model's scope. */
class DebugGoalsLaunchLambda(
    @JvmField val viewModel: DebugGoalsViewModel?,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DebugGoalsLaunchLambda(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as Continuation<*>) as DebugGoalsLaunchLambda
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume result before any work is done, so a failure never reaches the
        // launch call.
        result.getOrThrow()
        val viewModel = this.viewModel
        u7.r2_2.A0(d3.a_2.w(viewModel), null, 0, DebugGoalsLaunchTask(viewModel, null), 3)
        return Unit
    }
}
