// Stands in for kotlinx.coroutines.CoroutineScope under the invented name coroutinescope.Scope.
package coroutinescope

typealias Scope = kotlinx.coroutines.CoroutineScope
