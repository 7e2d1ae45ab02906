/*
 * Stateless singleton callback that returns immediately when invoked.
 */
package app.ui.screens2

object EmptyUnitAction2 : () -> Unit {
    override fun invoke() {}
}
