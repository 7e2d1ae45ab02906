// Stands in for kotlinx.coroutines' internal ContextScope (a scope over a given context) and ScopeCoroutine
// (the coroutine coroutineScope runs its block in: it completes after its children and then resumes the caller),
// under the invented package scopeinternal. ScopeCoroutine is internal to the library, so this one is built on
// the public AbstractCoroutine.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package scopeinternal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope

class ContextScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}

class ScopedContinuation<T>(val uCont: Continuation<T>, context: CoroutineContext) :
    AbstractCoroutine<T>(context, true, true) {
    override fun onCompleted(value: T) = uCont.intercepted().resume(value)

    override fun onCancelled(cause: Throwable, handled: Boolean) = uCont.intercepted().resumeWithException(cause)
}
