/*
 * Lets a plain suspend run() stand in for a two-argument suspend lambda: invoke makes a copy bound
 * to the caller's continuation and steps it once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package models

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** 只运行一次的挂起块，以应用的启动辅助所接受的协程块形式（ActionDispatcher 启动的各个任务）。 */
abstract class SuspendBlockTask(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    protected abstract suspend fun run()

    protected abstract fun copy(completion: Continuation<Any?>): SuspendBlockTask

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // If run() resumes with a failure, that failure is rethrown here, before the started
        // check.
        result.getOrThrow()
        // run() is started with this task as its completion, so a resume after suspension
        // re-enters invokeSuspend; started makes that second entry end with Unit instead of
        // starting run() again.
        if (started) return Unit
        started = true
        val outcome = suspend { run() }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        copy(completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendBlockTask).invokeSuspend(Result.success(Unit))
}
