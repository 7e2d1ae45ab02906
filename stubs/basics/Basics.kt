// Stand in for library lambdas under invented names in package basics: SemanticsLambda kind 1 (material3's
// BasicAlertDialog semantics: paneTitle = the dialog label) and SimpleLayoutPolicy (the Popup content's measure
// policy: each child measured with the constraints, the node as large as the largest child, children at 0, 0).
package basics

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

class SemanticsLambda(val value: Any?, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.paneTitle = value as String
    }
}

object SimpleLayoutPolicy {
    @JvmField
    val INSTANCE = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
