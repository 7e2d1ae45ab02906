// Stands in for a library's pending await (the holder of a suspended caller's continuation, cancelled with the
// cause when the awaiting job ends).
package app.ui.await

import kotlinx.coroutines.CancellableContinuation

class AwaitingOperation {
    var continuation: CancellableContinuation<Any?>? = null
}
