// Stands in for kotlinx.coroutines.flow's ReadonlyStateFlow (what asStateFlow() returns) under the R8 name v8.k0_2.
package v8

import kotlinx.coroutines.flow.StateFlow

class k0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
