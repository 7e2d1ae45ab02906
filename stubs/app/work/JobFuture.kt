// Stands in for WorkManager's internal JobListenableFuture: a coroutine Job seen as a ListenableFuture through a
// SettableFuture that the job's completion settles.
package app.work

import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job

class JobFuture(val job: Job) {
    val future: SettableFuture<Any?> = SettableFuture.create()
}
