/*
 * Shared singleton no-argument function whose call does nothing.
 */
package app.ui.screens2

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
