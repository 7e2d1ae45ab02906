// Stands in for kotlinx.coroutines.flow's combine(flow1, flow2, transform) flow under the invented name flow.CombinedFlow.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombinedFlow<A, B, R>(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R) :
    Flow<R> by combine(first, second, transform)
