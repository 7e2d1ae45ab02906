// Stands in for kotlinx.coroutines' awaitClose (FlowRunner.runAction: suspends until
// the flow's channel closes, then runs the block).
package app.util.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object FlowRunner {
    suspend fun runAction(scope: kotlinx.coroutines.channels.ProducerScope<Any?>, block: () -> Any?) {
        scope.awaitClose { block() }
    }
}
