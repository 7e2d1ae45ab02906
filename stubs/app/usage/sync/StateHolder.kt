// Stands in for WorkManager's constraint controller as its tracking flow sees it (h4.d_2; sharedState = its
// tracker) and the listener the flow registers on the tracker (AppUsageChange: each state the tracker reports goes
// into the flow's channel).
package app.usage.sync

import kotlinx.coroutines.channels.ProducerScope

typealias StateHolder = h4.d_2

val h4.d_2.sharedState: h4.ConstraintTrackerRef get() = a

class AppUsageChange(val controller: StateHolder, val scope: ProducerScope<Any?>) : h4.b_2 {
    operator fun invoke(state: Any?) {
        scope.trySend(state)
    }
}
