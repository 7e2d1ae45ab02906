/*
 * For a prefetch scope, queues one p0_2 request for each item counted by state.a.a, starting at
 * startIndex, using the shared constraints b_2.a and the provider of the scope's delegate.
 */
package app.ui.compose5

import androidx.compose.runtime.snapshots.Snapshot
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListState
import app.ui.compose6.p0_2

class LazyLayoutLambda(
    val state: LazyListState,
    val startIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.layout.NestedPrefetchScope
        val strategy = state.a
        Snapshot.withoutReadObservation { }
        for (i in 0 until strategy.a) {
            // With startIndex 10 and a count of 3, requests cover indices 10, 11 and 12; a count
            // of 0 queues nothing.
            val index = startIndex + i
            val constraints = androidx.compose.foundation.lazy.layout.b_2.a
            val delegate = scope.b
            val provider = delegate.c
            // 只有存在提供者时才登记预取请求
            if (provider != null) {
                scope.a.add(p0_2(provider, index, constraints, delegate.b))
            }
        }
        return Unit
    }
}
