/*
 * A second empty () -> Unit whose invoke has no effect.
 */
package app.ui.screens2

object NoOpUnitAction2 : () -> Unit {
    override fun invoke() {
    }
}
