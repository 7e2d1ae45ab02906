/*
 * Provides one shared callback object whose invoke does nothing, for places that require a
 * no-argument action.
 */
package app.ui.screens2

private object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
