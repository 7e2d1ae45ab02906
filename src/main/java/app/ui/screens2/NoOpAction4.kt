/*
 * Singleton function object whose invoke performs no work.
 */
package app.ui.screens2

object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
