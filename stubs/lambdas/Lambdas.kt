// Stands in for two library lambdas under invented names in package lambdas: PlaceLambda(placeable, kind) places the
// placeable at (0, 0) (a layout's placement block); UpdatedStateLambda(state, kind) hands each scroll delta to the
// latest (Float) -> Float the state holds and gives back what it consumed (rememberScrollableState's delta).
package lambdas

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable

class PlaceLambda(val placeable: Placeable, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}

class UpdatedStateLambda(val state: State<*>, val kind: Int) : (Float) -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float): Float = (state.value as (Float) -> Float)(delta)
}
