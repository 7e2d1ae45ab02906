// Stands in for kotlinx.coroutines names under the invented names the files of kotlinx/coroutines/scope use:
// Scope = CoroutineScope, ScopeJobKey = Job (its Key), CoroutineJobElement = Job.
package kotlinx.coroutines.scope

import kotlinx.coroutines.Job

typealias Scope = kotlinx.coroutines.CoroutineScope

typealias CoroutineJobElement = Job

val ScopeJobKey: Job.Key get() = Job
