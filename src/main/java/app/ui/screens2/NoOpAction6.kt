/*
 * Does nothing when invoked, for places where a callback is required.
 */
package app.ui.screens2

object NoOpAction6 : () -> Unit {
    override operator fun invoke() {
    }
}
