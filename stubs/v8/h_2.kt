// Stands in for kotlinx.coroutines.flow.FlowCollector under the R8 name v8.h_2 (Java collectors implement it).
package v8

import kotlinx.coroutines.flow.FlowCollector

interface h_2<T> : FlowCollector<T>
