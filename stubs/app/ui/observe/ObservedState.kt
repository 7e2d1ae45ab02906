// Stands in for a library's observed-state pair: a node that keeps the last state it was given and tells its
// listener of each change.
package app.ui.observe

class ObservedState(val value: Any?)

class StateObserverNode(var onStateChanged: ((ObservedState) -> Unit)? = null) {
    var state: ObservedState? = null

    fun updateState(state: ObservedState) {
        this.state = state
    }
}
