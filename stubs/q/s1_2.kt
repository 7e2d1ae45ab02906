// Stands in for the coroutine of ScrollableNode's semantics scrollBy action (x, y) under its obfuscated name: it
// runs the node's own ScrollByOffset semantics action (the library's semanticsScrollBy) with Offset(x, y).
package q

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class s1_2(private val node: Modifier.Node, private val x: Float, private val y: Float, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            val config = SemanticsConfiguration()
            with(node as SemanticsModifierNode) { config.applySemantics() }
            config.getOrElseNullable(SemanticsActions.ScrollByOffset) { null }?.invoke(Offset(x, y))
            Unit
        }.startCoroutineUninterceptedOrReturn(completion)
}
