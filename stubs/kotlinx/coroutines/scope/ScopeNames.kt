// Stands in for kotlinx.coroutines names under the invented names the files of kotlinx/coroutines/scope use:
// Scope = CoroutineScope, ScopeJobKey = Job (its Key), CoroutineJobElement = Job; e0 = CoroutineScope and
// f0.d(scope) = its isActive under their obfuscated names.
package kotlinx.coroutines.scope

import kotlinx.coroutines.Job

typealias Scope = kotlinx.coroutines.CoroutineScope

typealias CoroutineJobElement = Job

val ScopeJobKey: Job.Key get() = Job

typealias e0 = kotlinx.coroutines.CoroutineScope

object f0 {
    fun d(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive
}
