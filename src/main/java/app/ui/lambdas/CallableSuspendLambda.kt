/*
 * Runs a blocking Callable as the body of a coroutine and hands its result, or the exception it
 * throws, to a separate cancellable continuation that another coroutine waits on. create makes a
 * fresh instance for each start, invoke runs that instance's body at once, and invokeSuspend does
 * the call and the resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui.lambdas

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * Callable转换为suspend函数的Lambda
 */
class CallableSuspendLambda(
    val task: Callable<*>,
    val continuation: CancellableContinuation<Any?>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CallableSuspendLambda(task, continuation, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (create(scope, completion) as CallableSuspendLambda).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any failure passed in is rethrown before the task is called.
        result.getOrThrow()
        // 执行Callable，把结果或异常交给等待中的协程
        try {
            continuation.resume(task.call())
        } catch (e: Throwable) {
            // Because Throwable is caught, errors thrown by the task also reach the waiting
            // coroutine instead of ending this one.
            continuation.resumeWithException(e)
        }
        return Unit
    }
}
