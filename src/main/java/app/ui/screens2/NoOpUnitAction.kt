/*
 * A function object that does nothing, for callers needing () -> Unit.
 */
package app.ui.screens2

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
