// Stand in for Compose ui's subcomposition names under invented names in package subcompose: SubcomposeScope
// (SubcomposeMeasureScope), LayoutResult (MeasureResult) and SubcomposeState (LayoutNodeSubcompositionsState's
// private NodeState: whether the slot's content is active).
package subcompose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope

typealias LayoutResult = androidx.compose.ui.layout.MeasureResult

class SubcomposeState {
    val visible: MutableState<Boolean> = mutableStateOf(true)
}
