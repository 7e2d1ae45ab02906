// Stands in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under the R8 name v8.a1_2, with i(value)
// for its value setter as the Java view models call it. Hands everything on to a real MutableStateFlow.
package v8

import kotlinx.coroutines.flow.MutableStateFlow

class a1_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun i(newValue: T) {
        value = newValue
    }
}
