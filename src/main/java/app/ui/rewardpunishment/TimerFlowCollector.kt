/*
 * Wraps flowAction and a GestureTracker in a PointerEventBlock and runs it through b3_2.e on each
 * pointer-input scope.
 */
package app.ui.rewardpunishment

import androidx.compose.ui.input.pointer.PointerInputScope
import gestures.PointerEventBlock
import q.b3_2

class TimerFlowCollector(
    val flowAction: (Any?, Any?) -> Unit,
    val collector: GestureTracker
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        b3_2.e(scope, PointerEventBlock(flowAction, scope, collector, 21))
    }
}
