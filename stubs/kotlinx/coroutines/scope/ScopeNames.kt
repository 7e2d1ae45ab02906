// Stands in for kotlinx.coroutines names under the invented names the files of kotlinx/coroutines/scope use:
// Scope = CoroutineScope, ScopeJobKey = Job (its Key), CoroutineJobElement = Job; e0 = CoroutineScope and
// f0.d(scope) = its isActive under their obfuscated names.
package kotlinx.coroutines.scope

import kotlinx.coroutines.Job

val ScopeJobKey: Job.Key get() = Job

object f0 {
    fun d(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive
}
