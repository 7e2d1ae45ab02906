/*
 * Emits a single null value into the given flow collector.
 */
package app.stats

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitNull(collector: FlowCollector<Any?>) = collector.emit(null)
