// Stands in for kotlinx.coroutines names under the invented names the files of kotlinx/coroutines/scope use:
// ScopeJobKey = Job (its Key), and f0.d(scope) = CoroutineScope.isActive under its obfuscated name.
package kotlinx.coroutines.scope

import kotlinx.coroutines.Job

val ScopeJobKey: Job.Key get() = Job

object f0 {
    fun d(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive
}
