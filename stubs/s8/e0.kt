// Stands in for kotlinx.coroutines.CoroutineScope under the R8 name s8.e0.
package s8

typealias e0 = kotlinx.coroutines.CoroutineScope
