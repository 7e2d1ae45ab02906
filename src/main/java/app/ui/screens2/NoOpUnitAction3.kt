/*
 * A third no-op () -> Unit; calling it changes no state.
 */
package app.ui.screens2

object NoOpUnitAction3 : () -> Unit {
    override fun invoke() {
    }
}
