/*
 * Callback with no arguments whose invocation has no effect at all.
 */
package app.ui.debug

object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
