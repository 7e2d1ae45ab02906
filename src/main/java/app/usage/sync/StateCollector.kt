/*
 * Connects a StateHolder's shared state to a producer scope: each call registers a new
 * AppUsageChange listener under the shared lock, gives it the current state, then passes the scope
 * and the listener to FlowRunner.runAction through an ActionDispatcher.
 */
package app.usage.sync

import app.log.AppLog
import app.ui.lambda.ActionDispatcher
import app.usage.state.LogTags
import app.util.flow.FlowRunner
import kotlinx.coroutines.channels.ProducerScope

class StateCollector(val stateHolder: StateHolder) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(value: ProducerScope<Any?>) {

        // Register the listener and hand it the current state; the first listener reads the initial state and starts tracking
        val listener = AppUsageChange(stateHolder, value)
        val sharedState = stateHolder.sharedState
        synchronized(sharedState.lock) {
            // Only a newly added listener gets the state, and the size check means initialState
            // and onFirstListener run only when the set goes from empty to one entry.
            if (sharedState.listeners.add(listener)) {
                if (sharedState.listeners.size == 1) {
                    sharedState.state = sharedState.initialState()
                    AppLog.logger().log(
                        LogTags.tag,
                        "${sharedState::class.java.simpleName}: initial state = ${sharedState.state}"
                    )
                    sharedState.onFirstListener()
                }
                listener(sharedState.state)
            }
        }

        FlowRunner.runAction(value,
            ActionDispatcher(13, stateHolder, listener)
        )
    }

}
