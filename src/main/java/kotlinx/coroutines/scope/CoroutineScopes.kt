/*
 * Scope helpers that read the job stored under ScopeJobKey in a coroutine context. A missing job
 * is reported as active, is added when a scope is created, and makes cancellation fail.
 * coroutineScope wraps the caller's continuation in a ScopedContinuation and hands it, with the
 * block, to bi1.O0.
 */
package kotlinx.coroutines.scope

import com.google.android.gms.internal.ads.bi1
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import scopeinternal.ContextScope
import scopeinternal.ScopedContinuation
import util.Jobs

public suspend fun <R> coroutineScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopedContinuation(continuation, continuation.context)
        bi1.O0(coroutine, coroutine, block)
    }

/**
 * With no job in the context, the scope reads as active, so it never reports cancelled.
 */
public val kotlinx.coroutines.CoroutineScope.isActive: Boolean get() = coroutineContext[ScopeJobKey]?.isActive ?: true

// Adds a new job when the context has none.
public fun createScope(context: CoroutineContext): ContextScope {
    return ContextScope(
        if (context[ScopeJobKey] == null) context + Jobs.newJob() else context
    )
}

public fun kotlinx.coroutines.CoroutineScope.cancelScope(exception: CancellationException?) {
    // Throws IllegalStateException rather than doing nothing when the context has no job to
    // cancel.
    val job = coroutineContext[ScopeJobKey] ?: throw IllegalStateException(
        "Scope cannot be cancelled because it does not have a job: ${this}"
    )
    job.cancel(exception)
}
