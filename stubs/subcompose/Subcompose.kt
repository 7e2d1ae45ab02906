// Stand in for Compose ui's subcomposition names under invented names in package subcompose:
// SubcomposeState (LayoutNodeSubcompositionsState's
// private NodeState: whether the slot's content is active).
package subcompose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SubcomposeState {
    val visible: MutableState<Boolean> = mutableStateOf(true)
}
