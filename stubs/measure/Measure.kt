// Stands in for Compose ui's layout measuring names under invented names in package measure, in the lowered form the
// measure lambdas call them: Measurable.measure(packed constraints) and MeasureScope.layout(scope, width, height,
// placement), handing on to a real MeasureScope / Measurable.
package measure

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable

class MeasureScope(val scope: androidx.compose.ui.layout.MeasureScope) {
    companion object {
        fun layout(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
            scope.scope.layout(width, height) { placement(this) }
    }
}

class Measurable(val measurable: androidx.compose.ui.layout.Measurable) {
    fun measure(constraints: Long): Placeable = measurable.measure(androidx.compose.ui.unit.Constraints(constraints))
}
